/*
 * Sends the ids of the charge templates already charged, as an unsigned-short count followed by
 * one int per id.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 已充值过的充值档次
 */
public class GCChargeRecord extends GCMessage {

	/** 充值过的充值模板id */
	private int[] chargeTplIds;

	public GCChargeRecord() {
	}

	public GCChargeRecord(int[] chargeTplIds) {
		this.chargeTplIds = chargeTplIds;
	}

	@Override
	protected boolean readImpl() {
		// The count is read as an unsigned short, so a list holds 0 to 65535 ids. For example, ids
		// {101, 102} travel as count 2, then 101, then 102.
		int[] ids = new int[readUnsignedShort()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = readInteger();
		}
		chargeTplIds = ids;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// chargeTplIds must be non-null before sending, because its length is read directly. An
		// empty array writes just a zero count.
		writeShort(chargeTplIds.length);
		for (int id : chargeTplIds) {
			writeInteger(id);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_CHARGE_RECORD;
	}

	@Override
	public String getTypeName() {
		return "GC_CHARGE_RECORD";
	}

	public int[] getChargeTplIds() {
		return chargeTplIds;
	}

	public void setChargeTplIds(int[] chargeTplIds) {
		this.chargeTplIds = chargeTplIds;
	}
}
