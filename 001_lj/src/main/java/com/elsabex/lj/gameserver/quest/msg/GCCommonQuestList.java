package com.elsabex.lj.gameserver.quest.msg;

import com.elsabex.lj.common.model.quest.QuestInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 主线和支线任务列表
 */
public class GCCommonQuestList extends GCMessage {

	private QuestInfo[] questInfos;

	public GCCommonQuestList() {
	}

	@Override
	protected boolean readImpl() {
		int size = readUnsignedShort();
		QuestInfo[] _questInfos = new QuestInfo[size];
		for (int i = 0; i < size; i++) {
			_questInfos[i] = new QuestInfo();
			_questInfos[i].setUuid(readString());
			_questInfos[i].setQuestId(readInteger());
			_questInfos[i].setDestGotNum(readInteger());
			_questInfos[i].setDestReqNum(readInteger());
			_questInfos[i].setQuestStatus(readInteger());
			_questInfos[i].setShowRewardInfo(readString());
		}
		this.questInfos = _questInfos;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeShort(questInfos.length);
		for (QuestInfo info : questInfos) {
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
		return MessageType.GC_COMMON_QUEST_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_COMMON_QUEST_LIST";
	}

	public QuestInfo[] getQuestInfos() {
		return questInfos;
	}

	public void setQuestInfos(QuestInfo[] questInfos) {
		this.questInfos = questInfos;
	}
}
