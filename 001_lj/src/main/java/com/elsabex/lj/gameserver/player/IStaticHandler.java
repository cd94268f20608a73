package com.elsabex.lj.gameserver.player;

import com.elsabex.lj.gameserver.human.ConsumeConfirm;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 确认对话框的处理：玩家点击确认或取消后执行
 */
public abstract class IStaticHandler {

	/**
	 * @param human 玩家
	 * @param isOk 是否点击了确认
	 */
	public abstract void exec(Human human, boolean isOk);

	/** 对应的消费确认类型 */
	public abstract ConsumeConfirm getConsumeConfirm();
}
