/*
 * Server-to-client panel data for the sweeney task: completed count and daily total. Both are
 * written as two integers in that order, and readImpl reads them back in the same order. The
 * message adds nothing else, so changing the field order breaks the client reading it.
 */
package com.elsabex.lj.gameserver.thesweeneytask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 打开除暴安良任务界面
 */
public class GCOpenThesweeneytaskPanel extends GCMessage {

	/** 已完成次数 */
	private int finishTimes;

	/** 每日总次数 */
	private int totalTimes;

	public GCOpenThesweeneytaskPanel() {
	}

	public GCOpenThesweeneytaskPanel(int finishTimes, int totalTimes) {
		this.finishTimes = finishTimes;
		this.totalTimes = totalTimes;
	}

	@Override
	protected boolean readImpl() {
		// finishTimes is read first, then totalTimes, matching writeImpl.
		finishTimes = readInteger();
		totalTimes = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(finishTimes);
		writeInteger(totalTimes);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_OPEN_THESWEENEYTASK_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_OPEN_THESWEENEYTASK_PANEL";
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
