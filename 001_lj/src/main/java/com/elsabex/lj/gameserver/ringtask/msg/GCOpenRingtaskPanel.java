/*
 * Server message carrying four ring task counters for the panel: rings finished, daily ring total,
 * give-ups used and the daily give-up limit. They travel as four integers in a fixed order.
 * readImpl must consume them in the same order that writeImpl emits them, or every field after the
 * mismatch shifts.
 */
package com.elsabex.lj.gameserver.ringtask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 打开环任务界面
 */
public class GCOpenRingtaskPanel extends GCMessage {

	/** 已完成环数 */
	private int finishTimes;

	/** 每日总环数 */
	private int totalTimes;

	/** 已放弃次数 */
	private int giveUpTimes;

	/** 每日可放弃次数 */
	private int giveUpTotalTimes;

	/**
	 * The no-argument form leaves all counters at zero. readImpl fills them in when a message is
	 * decoded.
	 */
	public GCOpenRingtaskPanel() {
	}

	/**
	 * Arguments follow the wire order: finished, total, given up, give-up limit.
	 */
	public GCOpenRingtaskPanel(int finishTimes, int totalTimes, int giveUpTimes, int giveUpTotalTimes) {
		this.finishTimes = finishTimes;
		this.totalTimes = totalTimes;
		this.giveUpTimes = giveUpTimes;
		this.giveUpTotalTimes = giveUpTotalTimes;
	}

	@Override
	protected boolean readImpl() {
		finishTimes = readInteger();
		totalTimes = readInteger();
		giveUpTimes = readInteger();
		giveUpTotalTimes = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// This sequence defines the wire layout. Adding a counter means appending it here and in
		// readImpl at the same position.
		writeInteger(finishTimes);
		writeInteger(totalTimes);
		writeInteger(giveUpTimes);
		writeInteger(giveUpTotalTimes);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_OPEN_RINGTASK_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_OPEN_RINGTASK_PANEL";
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

	public int getGiveUpTimes() {
		return giveUpTimes;
	}

	public void setGiveUpTimes(int giveUpTimes) {
		this.giveUpTimes = giveUpTimes;
	}

	public int getGiveUpTotalTimes() {
		return giveUpTotalTimes;
	}

	public void setGiveUpTotalTimes(int giveUpTotalTimes) {
		this.giveUpTotalTimes = giveUpTotalTimes;
	}
}
