/*
 * Server-to-client update of one sweeney task's quest info. It is sent by TheSweeneyTask whenever
 * its progress records change. Encoding and decoding of the quest info are left to the
 * readQuestInfo and writeQuestInfo helpers inherited from QuestInfoMessage.
 */
package com.elsabex.lj.gameserver.thesweeneytask.msg;

import com.elsabex.lj.common.model.quest.QuestInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.quest.msg.QuestInfoMessage;

/**
 * 更新除暴安良任务状态
 */
public class GCThesweeneytaskUpdate extends QuestInfoMessage {

	private QuestInfo questInfo;

	public GCThesweeneytaskUpdate() {
	}

	public GCThesweeneytaskUpdate(QuestInfo questInfo) {
		this.questInfo = questInfo;
	}

	@Override
	protected boolean readImpl() {
		// The whole body is one QuestInfo, decoded in the layout the parent's helpers use.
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
		return MessageType.GC_THESWEENEYTASK_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "GC_THESWEENEYTASK_UPDATE";
	}

	public QuestInfo getQuestInfo() {
		return questInfo;
	}

	public void setQuestInfo(QuestInfo questInfo) {
		this.questInfo = questInfo;
	}
}
