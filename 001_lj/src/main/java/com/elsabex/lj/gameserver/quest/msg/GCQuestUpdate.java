/*
 * Server message carrying one quest's current state, encoded with the shared QuestInfo layout;
 * GCPubtaskUpdate has the same body under a different type id.
 */
package com.elsabex.lj.gameserver.quest.msg;

import com.elsabex.lj.common.model.quest.QuestInfo;
import com.elsabex.lj.core.msg.MessageType;

/**
 * 更新任务状态
 */
public class GCQuestUpdate extends QuestInfoMessage {

	/**
	 * Stays null after the no-arg constructor until it is set or decoded.
	 */
	private QuestInfo questInfo;

	public GCQuestUpdate() {
	}

	public GCQuestUpdate(QuestInfo questInfo) {
		this.questInfo = questInfo;
	}

	@Override
	protected boolean readImpl() {
		questInfo = readQuestInfo();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeQuestInfo(questInfo);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_QUEST_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "GC_QUEST_UPDATE";
	}

	public QuestInfo getQuestInfo() {
		return questInfo;
	}

	public void setQuestInfo(QuestInfo questInfo) {
		this.questInfo = questInfo;
	}
}
