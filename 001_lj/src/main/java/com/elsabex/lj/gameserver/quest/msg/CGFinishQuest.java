/*
 * Client request to finish a quest, decoded as one int quest id. execute passes the session's
 * player and this message to the shared quest handler, which calls finishTask on the common task
 * service.
 */
package com.elsabex.lj.gameserver.quest.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.quest.handler.QuestHandlerFactory;

/**
 * 完成主线或支线任务
 */
public class CGFinishQuest extends CGMessage {

	/** 任务id */
	private int questId;

	public CGFinishQuest() {
	}

	public CGFinishQuest(int questId) {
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
		return MessageType.CG_FINISH_QUEST;
	}

	@Override
	public String getTypeName() {
		return "CG_FINISH_QUEST";
	}

	public int getQuestId() {
		return questId;
	}

	@Override
	public void execute() {
		// Null checks on the player are done inside the handler, so this call needs none.
		QuestHandlerFactory.getHandler().handleFinishQuest(getSession().getPlayer(), this);
	}
}
