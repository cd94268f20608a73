package com.elsabex.lj.gameserver.quest.msg;

import com.elsabex.lj.common.model.quest.QuestInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 更新任务状态
 */
public class GCQuestUpdate extends GCMessage {

	private QuestInfo questInfo;

	public GCQuestUpdate() {
	}

	public GCQuestUpdate(QuestInfo questInfo) {
		this.questInfo = questInfo;
	}

	@Override
	protected boolean readImpl() {
		QuestInfo _questInfo = new QuestInfo();
		_questInfo.setUuid(readString());
		_questInfo.setQuestId(readInteger());
		_questInfo.setDestGotNum(readInteger());
		_questInfo.setDestReqNum(readInteger());
		_questInfo.setQuestStatus(readInteger());
		_questInfo.setShowRewardInfo(readString());
		this.questInfo = _questInfo;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(questInfo.getUuid());
		writeInteger(questInfo.getQuestId());
		writeInteger(questInfo.getDestGotNum());
		writeInteger(questInfo.getDestReqNum());
		writeInteger(questInfo.getQuestStatus());
		writeString(questInfo.getShowRewardInfo());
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
}
