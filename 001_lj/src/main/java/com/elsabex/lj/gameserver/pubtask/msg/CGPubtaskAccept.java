/*
 * Client request to accept a pub task, carrying the chosen quest id as one integer. Executing it
 * forwards the session's player and this message to the pub task handler.
 */
package com.elsabex.lj.gameserver.pubtask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pubtask.handler.PubtaskHandlerFactory;

/**
 * 接受酒馆任务
 */
public class CGPubtaskAccept extends CGMessage {

	/** 任务id */
	private int questId;

	public CGPubtaskAccept() {
	}

	public CGPubtaskAccept(int questId) {
		this.questId = questId;
	}

	@Override
	protected boolean readImpl() {
		// The id is read as sent and is not checked in this class.
		questId = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(questId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PUBTASK_ACCEPT;
	}

	@Override
	public String getTypeName() {
		return "CG_PUBTASK_ACCEPT";
	}

	public int getQuestId() {
		return questId;
	}

	@Override
	public void execute() {
		PubtaskHandlerFactory.getHandler().handlePubtaskAccept(getSession().getPlayer(), this);
	}
}
