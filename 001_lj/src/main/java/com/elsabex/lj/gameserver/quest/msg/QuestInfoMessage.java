/*
 * Base for messages that hold QuestInfo records. readQuestInfo and writeQuestInfo must list the
 * same six fields in the same order: uuid, quest id, got count, required count, status and reward
 * text.
 */
package com.elsabex.lj.gameserver.quest.msg;

import com.elsabex.lj.common.model.quest.QuestInfo;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 带任务信息的消息，读写QuestInfo的各字段
 */
public abstract class QuestInfoMessage extends GCMessage {

	/**
	 * Each call builds a new QuestInfo, so a decoded list holds separate objects.
	 */
	protected QuestInfo readQuestInfo() {
		QuestInfo info = new QuestInfo();
		info.setUuid(readString());
		info.setQuestId(readInteger());
		info.setDestGotNum(readInteger());
		info.setDestReqNum(readInteger());
		info.setQuestStatus(readInteger());
		info.setShowRewardInfo(readString());
		return info;
	}

	protected void writeQuestInfo(QuestInfo info) {
		writeString(info.getUuid());
		writeInteger(info.getQuestId());
		writeInteger(info.getDestGotNum());
		writeInteger(info.getDestReqNum());
		writeInteger(info.getQuestStatus());
		writeString(info.getShowRewardInfo());
	}
}
