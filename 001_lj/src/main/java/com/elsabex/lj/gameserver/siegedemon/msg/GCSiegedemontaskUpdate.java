/*
 * Server message that pushes one quest's state plus its task type, encoded as QuestInfoMessage's
 * QuestInfo block followed by one int. readImpl and writeImpl must keep this order. The QuestInfo
 * constructor leaves questType at 0 until setQuestType is called.
 */
package com.elsabex.lj.gameserver.siegedemon.msg;

import com.elsabex.lj.common.model.quest.QuestInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.quest.msg.QuestInfoMessage;

/**
 * 更新伏妖任务状态
 */
public class GCSiegedemontaskUpdate extends QuestInfoMessage {

	private QuestInfo questInfo;

	/** 任务类型 */
	private int questType;

	public GCSiegedemontaskUpdate() {
	}

	public GCSiegedemontaskUpdate(QuestInfo questInfo) {
		this.questInfo = questInfo;
	}

	@Override
	protected boolean readImpl() {
		questInfo = readQuestInfo();
		questType = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeQuestInfo(questInfo);
		writeInteger(questType);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_SIEGEDEMONTASK_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "GC_SIEGEDEMONTASK_UPDATE";
	}

	public QuestInfo getQuestInfo() {
		return questInfo;
	}

	public void setQuestInfo(QuestInfo questInfo) {
		this.questInfo = questInfo;
	}

	public int getQuestType() {
		return questType;
	}

	public void setQuestType(int questType) {
		this.questType = questType;
	}
}
