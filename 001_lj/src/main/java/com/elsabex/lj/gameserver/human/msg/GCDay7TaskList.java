/*
 * Server message listing seven-day target quests. It is sent as a count followed by one
 * fixed-layout record per quest, and readImpl rebuilds the same array from that layout.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.common.model.quest.QuestInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 七日目标任务列表
 */
public class GCDay7TaskList extends GCMessage {

	/** 任务信息 */
	private QuestInfo[] questInfo;

	public GCDay7TaskList() {
	}

	public GCDay7TaskList(QuestInfo[] questInfo) {
		this.questInfo = questInfo;
	}

	@Override
	protected boolean readImpl() {
		// The count is read as an unsigned short, so 0 to 65535 entries. Each record is uuid
		// string, quest id, current count, required count, status and reward text, in exactly that
		// order.
		int size = readUnsignedShort();
		questInfo = new QuestInfo[size];
		for (int i = 0; i < size; i++) {
			QuestInfo info = new QuestInfo();
			info.setUuid(readString());
			info.setQuestId(readInteger());
			info.setDestGotNum(readInteger());
			info.setDestReqNum(readInteger());
			info.setQuestStatus(readInteger());
			info.setShowRewardInfo(readString());
			questInfo[i] = info;
		}
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// questInfo must be set before writing, because its length is read here. The count is read
		// back as an unsigned short, so more than 65535 entries would not round-trip.
		writeShort(questInfo.length);
		for (QuestInfo info : questInfo) {
			writeString(info.getUuid());
			writeInteger(info.getQuestId());
			writeInteger(info.getDestGotNum());
			writeInteger(info.getDestReqNum());
			writeInteger(info.getQuestStatus());
			writeString(info.getShowRewardInfo());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_DAY7_TASK_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_DAY7_TASK_LIST";
	}

	public QuestInfo[] getQuestInfo() {
		return questInfo;
	}

	public void setQuestInfo(QuestInfo[] questInfo) {
		this.questInfo = questInfo;
	}
}
