/*
 * Server message with raid progress: current wave, win count and remaining time, written as two
 * integers then a long, with no execute step.
 */
package com.elsabex.lj.gameserver.wizardraid.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 乱斗场信息
 */
public class GCWizardraidInfo extends GCMessage {

	/** 当前波数 */
	private int wave;
	/** 胜利数量 */
	private int winNum;
	/** 时间-秒数 */
	private long leftTime;

	public GCWizardraidInfo() {

	}

	public GCWizardraidInfo(int wave, int winNum, long leftTime) {
		this.wave = wave;
		this.winNum = winNum;
		this.leftTime = leftTime;
	}

	@Override
	protected boolean readImpl() {
		// Fields are read in the same order writeImpl writes them: wave, winNum, leftTime.
		// Reordering either side would misread values; for example, swapping winNum and leftTime
		// would mix a long into an integer slot.
		wave = readInteger();
		winNum = readInteger();
		leftTime = readLong();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(wave);
		writeInteger(winNum);
		writeLong(leftTime);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_WIZARDRAID_INFO;
	}

	@Override
	public String getTypeName() {
		return "GC_WIZARDRAID_INFO";
	}

	public int getWave() {
		return wave;
	}

	public void setWave(int wave) {
		this.wave = wave;
	}

	public int getWinNum() {
		return winNum;
	}

	public void setWinNum(int winNum) {
		this.winNum = winNum;
	}

	public long getLeftTime() {
		return leftTime;
	}

	public void setLeftTime(long leftTime) {
		this.leftTime = leftTime;
	}
}
