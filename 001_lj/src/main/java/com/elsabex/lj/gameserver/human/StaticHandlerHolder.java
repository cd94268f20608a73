/*
 * Holds one pending handler together with a counter that is raised on every set. A reply carrying
 * an older tag can then be told apart from the current one.
 */
package com.elsabex.lj.gameserver.human;

import com.elsabex.lj.gameserver.player.IStaticHandler;

/**
 * 持有等待玩家确认的处理器，每设置一次生成新的标识，回应的标识不符即作废
 */
public class StaticHandlerHolder {

	/** 当前标识 */
	private int tag;
	/** 等待确认的处理器 */
	private IStaticHandler handler;

	public void setHandler(IStaticHandler handler) {
		this.handler = handler;
		this.tag++;
	}

	public IStaticHandler getHandler() {
		return handler;
	}

	public int getTag() {
		return tag;
	}
}
