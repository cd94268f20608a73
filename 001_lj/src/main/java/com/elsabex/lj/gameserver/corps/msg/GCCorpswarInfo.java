/*
 * Holds the corps war status (score, corps name, remaining time and activity state) and serializes
 * it as an int, a string, a long and an int in that order. readImpl reads back the same four
 * values in the same order. There are no lists, so the layout is fixed apart from the length of
 * the string.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 军团战信息
 */
public class GCCorpswarInfo extends GCMessage {

	/** 军团积分 */
	private int score;
	/** 军团名 */
	private String corpsName;
	/** 剩余时间 */
	private long leftTime;
	/** 活动状态 */
	private int activityState;

	public GCCorpswarInfo() {
	}

	public GCCorpswarInfo(int score, String corpsName, long leftTime, int activityState) {
		this.score = score;
		this.corpsName = corpsName;
		this.leftTime = leftTime;
		this.activityState = activityState;
	}

	/**
	 * Values are read into locals first and assigned together at the end, so a read that fails
	 * leaves the previous state in place.
	 */
	@Override
	protected boolean readImpl() {
		int _score = readInteger();
		String _corpsName = readString();
		long _leftTime = readLong();
		int _activityState = readInteger();
		this.score = _score;
		this.corpsName = _corpsName;
		this.leftTime = _leftTime;
		this.activityState = _activityState;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// The write order here must match the read order in readImpl; corpsName goes straight to
		// writeString.
		writeInteger(score);
		writeString(corpsName);
		writeLong(leftTime);
		writeInteger(activityState);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_CORPSWAR_INFO;
	}

	@Override
	public String getTypeName() {
		return "GC_CORPSWAR_INFO";
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public String getCorpsName() {
		return corpsName;
	}

	public void setCorpsName(String corpsName) {
		this.corpsName = corpsName;
	}

	public long getLeftTime() {
		return leftTime;
	}

	public void setLeftTime(long leftTime) {
		this.leftTime = leftTime;
	}

	public int getActivityState() {
		return activityState;
	}

	public void setActivityState(int activityState) {
		this.activityState = activityState;
	}
}
