/*
 * Server reply to a wing upgrade: an integer result, then the same five wing integers as the panel
 * message, in the order templateId, isEquip, level, bless, power.
 */
package com.elsabex.lj.gameserver.wing.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;
import com.elsabex.lj.gameserver.wing.WingInfo;

/**
 * 翅膀升级结果：1成功，2失败，后面是升级后的翅膀
 */
public class GCWingUpgrade extends GCMessage {

	private int result;
	private WingInfo wing;

	public GCWingUpgrade() {
	}

	@Override
	protected boolean readImpl() {
		int _result = readInteger();
		// The reads are evaluated left to right, matching the five writeInteger calls in
		// writeImpl, so WingInfo's constructor must take its values in that order.
		WingInfo _wing = new WingInfo(readInteger(), readInteger(), readInteger(), readInteger(), readInteger());
		this.result = _result;
		this.wing = _wing;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// Both result and wing must be set before sending; a null wing fails at the first field
		// access.
		writeInteger(result);
		writeInteger(wing.getTemplateId());
		writeInteger(wing.getIsEquip());
		writeInteger(wing.getWingLevel());
		writeInteger(wing.getWingBless());
		writeInteger(wing.getWingPower());
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_WING_UPGRADE;
	}

	@Override
	public String getTypeName() {
		return "GC_WING_UPGRADE";
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public WingInfo getWing() {
		return wing;
	}

	public void setWing(WingInfo wing) {
		this.wing = wing;
	}
}
