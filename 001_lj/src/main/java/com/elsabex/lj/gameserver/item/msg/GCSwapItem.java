/*
 * Server message describing two exchanged slots, each as wearer id, bag id and slot index. The
 * body is 24 bytes like CGMoveItem, but its order is wearerId, destination bag and index,
 * toWearerId, then source bag and index, so the two layouts cannot be read one as the other.
 */
package com.elsabex.lj.gameserver.item.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 交换物品位置
 */
public class GCSwapItem extends GCMessage {

	/** 穿戴者id */
	private long wearerId;
	/** 目标背包 */
	private short toBag;
	/** 目标格子 */
	private short toIndex;
	/** 目标穿戴者id */
	private long toWearerId;
	/** 源背包 */
	private short fromBag;
	/** 源格子 */
	private short fromIndex;

	public GCSwapItem() {
	}

	/**
	 * Parameters follow the wire order, destination before source, unlike the from-then-to order
	 * of CGMoveItem.
	 */
	public GCSwapItem(long wearerId, short toBag, short toIndex, long toWearerId, short fromBag, short fromIndex) {
		this.wearerId = wearerId;
		this.toBag = toBag;
		this.toIndex = toIndex;
		this.toWearerId = toWearerId;
		this.fromBag = fromBag;
		this.fromIndex = fromIndex;
	}

	@Override
	protected boolean readImpl() {
		// readImpl and writeImpl share one field order; a change to one must be mirrored in the
		// other.
		wearerId = readLong();
		toBag = readShort();
		toIndex = readShort();
		toWearerId = readLong();
		fromBag = readShort();
		fromIndex = readShort();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(wearerId);
		writeShort(toBag);
		writeShort(toIndex);
		writeLong(toWearerId);
		writeShort(fromBag);
		writeShort(fromIndex);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_SWAP_ITEM;
	}

	@Override
	public String getTypeName() {
		return "GC_SWAP_ITEM";
	}

	public long getWearerId() {
		return wearerId;
	}

	public void setWearerId(long wearerId) {
		this.wearerId = wearerId;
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

	public long getToWearerId() {
		return toWearerId;
	}

	public void setToWearerId(long toWearerId) {
		this.toWearerId = toWearerId;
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
}
