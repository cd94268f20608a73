/*
 * Client request to refresh pub tasks by hand, carrying the refresh type as one integer. Executing
 * it forwards the session's player and this message to the pub task handler.
 */
package com.elsabex.lj.gameserver.pubtask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pubtask.handler.PubtaskHandlerFactory;

/**
 * 手动刷新酒馆任务
 */
public class CGPubtaskRefresh extends CGMessage {

	/** 刷新类型，见PubTaskDef.RefreshType */
	private int refreshType;

	public CGPubtaskRefresh() {
	}

	public CGPubtaskRefresh(int refreshType) {
		this.refreshType = refreshType;
	}

	@Override
	protected boolean readImpl() {
		// The type is read as sent and is not checked in this class; the handler passes it on
		// unchanged too.
		refreshType = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(refreshType);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PUBTASK_REFRESH;
	}

	@Override
	public String getTypeName() {
		return "CG_PUBTASK_REFRESH";
	}

	public int getRefreshType() {
		return refreshType;
	}

	@Override
	public void execute() {
		PubtaskHandlerFactory.getHandler().handlePubtaskRefresh(getSession().getPlayer(), this);
	}
}
