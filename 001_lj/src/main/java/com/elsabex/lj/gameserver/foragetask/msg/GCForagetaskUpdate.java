/*
 * Server-to-client message carrying one quest's forage task state, serialized field by field from
 * a QuestInfo: uuid, quest id, gathered and required counts, status and reward text.
 */
package com.elsabex.lj.gameserver.foragetask.msg;

import com.elsabex.lj.common.model.quest.QuestInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 更新送草任务状态
 *
 */

public class GCForagetaskUpdate extends GCMessage{

	/**
	 * Must be non-null before writeImpl runs, because every getter is called on it.
	 */
	private QuestInfo questInfo;

	public GCForagetaskUpdate() {
	}

	public GCForagetaskUpdate(QuestInfo questInfo) {
		this.questInfo = questInfo;
	}

	@Override
	protected boolean readImpl() {
		// Reads in exactly the order writeImpl writes: the uuid string, then questId, destGotNum,
		// destReqNum and questStatus as integers, then the reward string. Changing the order on
		// one side only misaligns every later field.
		QuestInfo _questInfo = new com.elsabex.lj.common.model.quest.QuestInfo();
		String _questInfo_uuid = readString();
		_questInfo.setUuid(_questInfo_uuid);
		int _questInfo_questId = readInteger();
		_questInfo.setQuestId(_questInfo_questId);
		int _questInfo_destGotNum = readInteger();
		_questInfo.setDestGotNum(_questInfo_destGotNum);
		int _questInfo_destReqNum = readInteger();
		_questInfo.setDestReqNum(_questInfo_destReqNum);
		int _questInfo_questStatus = readInteger();
		_questInfo.setQuestStatus(_questInfo_questStatus);
		String _questInfo_showRewardInfo = readString();
		_questInfo.setShowRewardInfo(_questInfo_showRewardInfo);
		// The field is replaced only after all six reads succeed, so a failed read leaves the old
		// value in place.
		this.questInfo = _questInfo;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		String questInfo_uuid = questInfo.getUuid();
		writeString(questInfo_uuid);
		int questInfo_questId = questInfo.getQuestId();
		writeInteger(questInfo_questId);
		int questInfo_destGotNum = questInfo.getDestGotNum();
		writeInteger(questInfo_destGotNum);
		int questInfo_destReqNum = questInfo.getDestReqNum();
		writeInteger(questInfo_destReqNum);
		int questInfo_questStatus = questInfo.getQuestStatus();
		writeInteger(questInfo_questStatus);
		String questInfo_showRewardInfo = questInfo.getShowRewardInfo();
		writeString(questInfo_showRewardInfo);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_FORAGETASK_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "GC_FORAGETASK_UPDATE";
	}

	public com.elsabex.lj.common.model.quest.QuestInfo getQuestInfo() {
		return questInfo;
	}

	public void setQuestInfo(QuestInfo questInfo) {
		this.questInfo = questInfo;
	}

}
