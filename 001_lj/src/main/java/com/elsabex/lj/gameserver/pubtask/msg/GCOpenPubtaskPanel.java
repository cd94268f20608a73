/*
 * Server-to-client pub task panel. It carries a list of backup tasks, each with quest id, star,
 * status and reward string, followed by the finished and total counts. readImpl and writeImpl must
 * keep the same field order, since the stream carries no field tags.
 */
package com.elsabex.lj.gameserver.pubtask.msg;

import com.elsabex.lj.common.model.BackupPubTaskInfo;
import com.elsabex.lj.common.model.reward.RewardInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 打开酒馆任务界面
 */
public class GCOpenPubtaskPanel extends GCMessage {

	private BackupPubTaskInfo[] backupPubTaskInfos;

	private int finishTimes;

	private int totalTimes;

	public GCOpenPubtaskPanel() {
	}

	@Override
	protected boolean readImpl() {
		// The count is an unsigned short, so up to 65535 entries decode.
		int size = readUnsignedShort();
		BackupPubTaskInfo[] _infos = new BackupPubTaskInfo[size];
		for (int i = 0; i < size; i++) {
			_infos[i] = new BackupPubTaskInfo();
			_infos[i].setQuestId(readInteger());
			_infos[i].setStar(readInteger());
			_infos[i].setStatus(readInteger());
			RewardInfo rewardInfo = new RewardInfo();
			// Only the reward string travels, so the RewardInfo built here holds nothing else from
			// the wire.
			rewardInfo.setRewardStr(readString());
			_infos[i].setRewardInfo(rewardInfo);
		}
		this.backupPubTaskInfos = _infos;
		this.finishTimes = readInteger();
		this.totalTimes = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// backupPubTaskInfos must be set before writing, since the no-arg constructor leaves it
		// null and its length is written first.
		writeShort(backupPubTaskInfos.length);
		for (BackupPubTaskInfo info : backupPubTaskInfos) {
			writeInteger(info.getQuestId());
			writeInteger(info.getStar());
			writeInteger(info.getStatus());
			// A missing reward info is sent as an empty string so every entry keeps four fields.
			// On read it comes back as a RewardInfo, not as null.
			writeString(info.getRewardInfo() == null ? "" : info.getRewardInfo().getRewardStr());
		}
		writeInteger(finishTimes);
		writeInteger(totalTimes);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_OPEN_PUBTASK_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_OPEN_PUBTASK_PANEL";
	}

	public BackupPubTaskInfo[] getBackupPubTaskInfos() {
		return backupPubTaskInfos;
	}

	public void setBackupPubTaskInfos(BackupPubTaskInfo[] backupPubTaskInfos) {
		this.backupPubTaskInfos = backupPubTaskInfos;
	}

	public int getFinishTimes() {
		return finishTimes;
	}

	public void setFinishTimes(int finishTimes) {
		this.finishTimes = finishTimes;
	}

	public int getTotalTimes() {
		return totalTimes;
	}

	public void setTotalTimes(int totalTimes) {
		this.totalTimes = totalTimes;
	}
}
