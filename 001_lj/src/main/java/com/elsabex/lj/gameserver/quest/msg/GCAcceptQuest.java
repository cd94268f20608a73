/*
 * Server reply confirming an accepted quest; its wire body is one int quest id, written by
 * writeImpl and read back by readImpl in the same form.
 */
package com.elsabex.lj.gameserver.quest.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 接受任务成功
 */
public class GCAcceptQuest extends GCMessage {

	/** 任务id */
	private int questId;

	public GCAcceptQuest() {
	}

	public GCAcceptQuest(int questId) {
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
		return MessageType.GC_ACCEPT_QUEST;
	}

	@Override
	public String getTypeName() {
		return "GC_ACCEPT_QUEST";
	}

	public int getQuestId() {
		return questId;
	}
}
