package com.elsabex.lj.gameserver.activity.function;

import com.elsabex.lj.core.msg.SysInternalMessage;

/**
 * 活动状态变化的内部消息，在场景中执行
 */
public abstract class AbstractActivityMessage extends SysInternalMessage {

	/**
	 * 当前是否可以执行
	 */
	public abstract boolean isCanExecute();
}
