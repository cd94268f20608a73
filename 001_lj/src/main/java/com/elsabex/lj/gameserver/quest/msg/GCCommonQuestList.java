/*
 * Server message listing main and side quests as a count followed by that many QuestInfo records,
 * in the layout QuestInfoMessage defines.
 */
package com.elsabex.lj.gameserver.quest.msg;

import com.elsabex.lj.common.model.quest.QuestInfo;
import com.elsabex.lj.core.msg.MessageType;

/**
 * 主线和支线任务列表
 */
public class GCCommonQuestList extends QuestInfoMessage {

	private QuestInfo[] questInfos;

	public GCCommonQuestList() {
	}

	@Override
	protected boolean readImpl() {
		// The count is read unsigned, so up to 65535 entries decode; writeImpl puts the length as
		// a short.
		int size = readUnsignedShort();
		QuestInfo[] _questInfos = new QuestInfo[size];
		for (int i = 0; i < size; i++) {
			_questInfos[i] = readQuestInfo();
		}
		this.questInfos = _questInfos;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// questInfos must be set before sending, because the default constructor leaves it null;
		// an empty array writes just a zero count.
		writeShort(questInfos.length);
		for (QuestInfo info : questInfos) {
			writeQuestInfo(info);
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
