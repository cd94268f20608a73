/*
 * Sends the player's VIP state in one fixed order shared by readImpl and writeImpl: six integers
 * (level, experience, charge flag, daily reward flag, trial level, type), then the trial time left
 * as a long.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : vip信息
 */
public class GCVipInfo extends GCMessage {

	/** vip等级 */
	private int level;
	/** vip经验 */
	private int exp;
	/** 是否充过值 */
	private int isCharge;
	/** 能否领取每日奖励 */
	private int canGetDayReward;
	/** 体验vip等级 */
	private int tmpLevel;
	/** vip类型 */
	private int vType;
	/** 体验vip剩余毫秒 */
	private long leftTime;

	public GCVipInfo() {
	}

	@Override
	protected boolean readImpl() {
		// The order here must match writeImpl exactly because the stream carries no field tags.
		// Swapping two integers would silently exchange their values.
		level = readInteger();
		exp = readInteger();
		isCharge = readInteger();
		canGetDayReward = readInteger();
		tmpLevel = readInteger();
		vType = readInteger();
		leftTime = readLong();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(level);
		writeInteger(exp);
		writeInteger(isCharge);
		writeInteger(canGetDayReward);
		writeInteger(tmpLevel);
		writeInteger(vType);
		// leftTime is the only long and goes last, after the six integers.
		writeLong(leftTime);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_VIP_INFO;
	}

	@Override
	public String getTypeName() {
		return "GC_VIP_INFO";
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getExp() {
		return exp;
	}

	public void setExp(int exp) {
		this.exp = exp;
	}

	public int getIsCharge() {
		return isCharge;
	}

	public void setIsCharge(int isCharge) {
		this.isCharge = isCharge;
	}

	public int getCanGetDayReward() {
		return canGetDayReward;
	}

	public void setCanGetDayReward(int canGetDayReward) {
		this.canGetDayReward = canGetDayReward;
	}

	public int getTmpLevel() {
		return tmpLevel;
	}

	public void setTmpLevel(int tmpLevel) {
		this.tmpLevel = tmpLevel;
	}

	public int getVType() {
		return vType;
	}

	public void setVType(int vType) {
		this.vType = vType;
	}

	public long getLeftTime() {
		return leftTime;
	}

	public void setLeftTime(long leftTime) {
		this.leftTime = leftTime;
	}
}
