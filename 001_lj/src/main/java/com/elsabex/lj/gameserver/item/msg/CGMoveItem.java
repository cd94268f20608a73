/*
 * Client request to move an item between two bag slots, each side given as wearer id, bag id and
 * slot index. Fields are read and written in the same order, giving a 24-byte body: a long, two
 * shorts, a long, two shorts. execute hands the message and the session's player to the shared
 * item handler, which passes it on to ItemService.moveItem.
 */
package com.elsabex.lj.gameserver.item.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.item.handler.ItemHandlerFactory;

/**
 * CG : 移动物品
 */
public class CGMoveItem extends CGMessage {

	/** 源穿戴者id */
	private long wearerId;
	/** 源背包 */
	private short fromBag;
	/** 源格子 */
	private short fromIndex;
	/** 目标穿戴者id */
	private long toWearerId;
	/** 目标背包 */
	private short toBag;
	/** 目标格子 */
	private short toIndex;

	public CGMoveItem() {
	}

	public CGMoveItem(long wearerId, short fromBag, short fromIndex, long toWearerId, short toBag, short toIndex) {
		this.wearerId = wearerId;
		this.fromBag = fromBag;
		this.fromIndex = fromIndex;
		this.toWearerId = toWearerId;
		this.toBag = toBag;
		this.toIndex = toIndex;
	}

	@Override
	protected boolean readImpl() {
		// The order must match writeImpl exactly; swapping two reads would misplace every field
		// after them.
		wearerId = readLong();
		fromBag = readShort();
		fromIndex = readShort();
		toWearerId = readLong();
		toBag = readShort();
		toIndex = readShort();
		// Nothing is validated here; bad bag ids or indexes are left to the handler and the
		// service.
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(wearerId);
		writeShort(fromBag);
		writeShort(fromIndex);
		writeLong(toWearerId);
		writeShort(toBag);
		writeShort(toIndex);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_MOVE_ITEM;
	}

	@Override
	public String getTypeName() {
		return "CG_MOVE_ITEM";
	}

	public long getWearerId() {
		return wearerId;
	}

	public void setWearerId(long wearerId) {
		this.wearerId = wearerId;
	}

	public short getFromBag() {
		return fromBag;
	}

	public void setFromBag(short fromBag) {
		this.fromBag = fromBag;
	}

	public short getFromIndex() {
		return fromIndex;
	}

	public void setFromIndex(short fromIndex) {
		this.fromIndex = fromIndex;
	}

	public long getToWearerId() {
		return toWearerId;
	}

	public void setToWearerId(long toWearerId) {
		this.toWearerId = toWearerId;
	}

	public short getToBag() {
		return toBag;
	}

	public void setToBag(short toBag) {
		this.toBag = toBag;
	}

	public short getToIndex() {
		return toIndex;
	}

	public void setToIndex(short toIndex) {
		this.toIndex = toIndex;
	}

	@Override
	public void execute() {
		// checkPlayer in the handler drops the message if the session yields no player.
		ItemHandlerFactory.getHandler().handleMoveItem(getSession().getPlayer(), this);
	}
}
