/*
 * Client request to accept a forage task, carrying one integer quest id. readImpl and writeImpl
 * handle that single int in the same position. execute() passes the session's player and this
 * message to the forage task handler, which can read the id through getQuestId().
 */
package com.elsabex.lj.gameserver.foragetask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.foragetask.handler.ForagetaskHandlerFactory;

/**
 * 接受运粮任务
 */
public class CGForagetaskAccept extends CGMessage {

	/** 任务id */
	private int questId;

	public CGForagetaskAccept() {
	}

	public CGForagetaskAccept(int questId) {
		this.questId = questId;
	}

	@Override
	protected boolean readImpl() {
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
		return MessageType.CG_FORAGETASK_ACCEPT;
	}

	@Override
	public String getTypeName() {
		return "CG_FORAGETASK_ACCEPT";
	}

	public int getQuestId() {
		return questId;
	}

	@Override
	public void execute() {
		ForagetaskHandlerFactory.getHandler().handleForagetaskAccept(getSession().getPlayer(), this);
	}
}
