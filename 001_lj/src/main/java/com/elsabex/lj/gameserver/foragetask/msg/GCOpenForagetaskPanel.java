/*
 * Server-to-client message that fills the forage task panel with backup task entries, each holding
 * a quest id, star and status, plus the finished and total run counts. readImpl and writeImpl
 * share one wire layout: a short count, then three integers per entry, then finishTimes and
 * totalTimes.
 */
package com.elsabex.lj.gameserver.foragetask.msg;

import com.elsabex.lj.common.model.BackupForageTaskInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 打开送草任务界面
 *
 */

public class GCOpenForagetaskPanel extends GCMessage{

	/**
	 * Must be non-null before writing, because its length is taken as the entry count.
	 */
	private BackupForageTaskInfo[] backupForageTaskInfos;

	private int finishTimes;

	private int totalTimes;

	public GCOpenForagetaskPanel() {
	}

	public GCOpenForagetaskPanel(BackupForageTaskInfo[] backupForageTaskInfos,
			int finishTimes,
			int totalTimes) {
		this.backupForageTaskInfos = backupForageTaskInfos;
		this.finishTimes = finishTimes;
		this.totalTimes = totalTimes;
	}

	@Override
	protected boolean readImpl() {
		// The count is read unsigned, so it falls in 0 to 65535. A count of zero yields an empty
		// array and skips the loop, so the two totals are read next.
		int backupForageTaskInfosSize = (int) readUnsignedShort();
		BackupForageTaskInfo[] _backupForageTaskInfos = new BackupForageTaskInfo[backupForageTaskInfosSize];
		for (int backupForageTaskInfosIndex = 0,
				backupForageTaskInfosIndex_MAX = backupForageTaskInfosSize;
				backupForageTaskInfosIndex < backupForageTaskInfosIndex_MAX;
				++backupForageTaskInfosIndex) {
			// Each entry gets a new BackupForageTaskInfo, filled in the order questId, star,
			// status, matching the write loop.
			_backupForageTaskInfos[backupForageTaskInfosIndex] = new com.elsabex.lj.common.model.BackupForageTaskInfo();
			int _backupForageTaskInfos_questId = readInteger();
			_backupForageTaskInfos[backupForageTaskInfosIndex].setQuestId(_backupForageTaskInfos_questId);
			int _backupForageTaskInfos_star = readInteger();
			_backupForageTaskInfos[backupForageTaskInfosIndex].setStar(_backupForageTaskInfos_star);
			int _backupForageTaskInfos_status = readInteger();
			_backupForageTaskInfos[backupForageTaskInfosIndex].setStatus(_backupForageTaskInfos_status);
		}
		// The two totals come after all entries. With two entries the sequence is count 2, six
		// integers, then finishTimes and totalTimes.
		int _finishTimes = readInteger();
		int _totalTimes = readInteger();
		this.backupForageTaskInfos = _backupForageTaskInfos;
		this.finishTimes = _finishTimes;
		this.totalTimes = _totalTimes;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// The array length is written as a short and read back unsigned, which sets how many
		// entries readImpl expects.
		writeShort(backupForageTaskInfos.length);
		for(int backupForageTaskInfosIndex = 0,
				backupForageTaskInfosIndex_MAX = backupForageTaskInfos.length;
				backupForageTaskInfosIndex < backupForageTaskInfosIndex_MAX;
				++backupForageTaskInfosIndex) {
			int backupForageTaskInfos_questId = backupForageTaskInfos[backupForageTaskInfosIndex].getQuestId();
			writeInteger(backupForageTaskInfos_questId);
			int backupForageTaskInfos_star = backupForageTaskInfos[backupForageTaskInfosIndex].getStar();
			writeInteger(backupForageTaskInfos_star);
			int backupForageTaskInfos_status = backupForageTaskInfos[backupForageTaskInfosIndex].getStatus();
			writeInteger(backupForageTaskInfos_status);
		}
		writeInteger(finishTimes);
		writeInteger(totalTimes);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_OPEN_FORAGETASK_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_OPEN_FORAGETASK_PANEL";
	}

	public com.elsabex.lj.common.model.BackupForageTaskInfo[] getBackupForageTaskInfos() {
		return backupForageTaskInfos;
	}

	public void setBackupForageTaskInfos(BackupForageTaskInfo[] backupForageTaskInfos) {
		this.backupForageTaskInfos = backupForageTaskInfos;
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
