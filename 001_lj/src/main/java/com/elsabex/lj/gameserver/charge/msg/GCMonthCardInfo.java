/*
 * Carries the month card state from server to client as three integers under the
 * GC_MONTH_CARD_INFO type: template id, days left, and whether today's rebate can be claimed.
 * writeImpl and readImpl use the same field order, and that order is the wire format.
 */
package com.elsabex.lj.gameserver.charge.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 月卡信息
 */
public class GCMonthCardInfo extends GCMessage {

	/** 月卡模板id，0为没有月卡 */
	private int tplId;
	/** 剩余天数 */
	private int leftDays;
	/** 今天是否可领每日返利 0否 1是 */
	private int canGetGift;

	/**
	 * The no-argument constructor leaves all fields at 0; readImpl fills them when the message is
	 * read.
	 */
	public GCMonthCardInfo() {
	}

	public GCMonthCardInfo(int tplId, int leftDays, int canGetGift) {
		this.tplId = tplId;
		this.leftDays = leftDays;
		this.canGetGift = canGetGift;
	}

	@Override
	protected boolean readImpl() {
		tplId = readInteger();
		leftDays = readInteger();
		canGetGift = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(tplId);
		writeInteger(leftDays);
		writeInteger(canGetGift);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_MONTH_CARD_INFO;
	}

	@Override
	public String getTypeName() {
		return "GC_MONTH_CARD_INFO";
	}

	public int getTplId() {
		return tplId;
	}

	public int getLeftDays() {
		return leftDays;
	}

	public int getCanGetGift() {
		return canGetGift;
	}
}
