/*
 * Client request to complete a seven-day target quest, identified by one int quest id. Execute
 * forwards it with the session's player to the human handler, and this message does not check
 * whether the id exists.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 完成七日目标任务
 */
public class CGDay7TaskFinish extends CGMessage {

	/** 任务id */
	private int questId;

	public CGDay7TaskFinish() {
	}

	public CGDay7TaskFinish(int questId) {
		this.questId = questId;
	}

	@Override
	protected boolean readImpl() {
		// The quest id is the only field, read and written as one int.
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
		return MessageType.CG_DAY7_TASK_FINISH;
	}

	@Override
	public String getTypeName() {
		return "CG_DAY7_TASK_FINISH";
	}

	public int getQuestId() {
		return questId;
	}

	public void setQuestId(int questId) {
		this.questId = questId;
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleDay7TaskFinish(getSession().getPlayer(), this);
	}
}
