/*
 * Server message that opens the siege-demon task panel, carrying one QuestPanelInfo per task type.
 * The body is a count followed by four ints per entry: quest type, minimum level, finished times
 * and total times. readImpl and writeImpl use this same order.
 */
package com.elsabex.lj.gameserver.siegedemon.msg;

import com.elsabex.lj.common.model.quest.QuestPanelInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 打开讨伐魔族任务界面
 */
public class GCOpenSiegedemontaskPanel extends GCMessage {

	/** 各类型的次数信息 */
	private QuestPanelInfo[] questPanelInfo;

	public GCOpenSiegedemontaskPanel() {
	}

	@Override
	protected boolean readImpl() {
		// The count is read unsigned, so up to 65535 entries decode; writeImpl writes it with
		// writeShort.
		int size = readUnsignedShort();
		QuestPanelInfo[] _infos = new QuestPanelInfo[size];
		for (int i = 0; i < size; i++) {
			_infos[i] = new QuestPanelInfo();
			_infos[i].setQuestType(readInteger());
			_infos[i].setQuestMinLevel(readInteger());
			_infos[i].setFinishTimes(readInteger());
			_infos[i].setTotalTimes(readInteger());
		}
		questPanelInfo = _infos;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// questPanelInfo must be set before the message is written; a null array fails on length.
		writeShort(questPanelInfo.length);
		for (QuestPanelInfo info : questPanelInfo) {
			writeInteger(info.getQuestType());
			writeInteger(info.getQuestMinLevel());
			writeInteger(info.getFinishTimes());
			writeInteger(info.getTotalTimes());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_OPEN_SIEGEDEMONTASK_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_OPEN_SIEGEDEMONTASK_PANEL";
	}

	public QuestPanelInfo[] getQuestPanelInfo() {
		return questPanelInfo;
	}

	public void setQuestPanelInfo(QuestPanelInfo[] questPanelInfo) {
		this.questPanelInfo = questPanelInfo;
	}
}
