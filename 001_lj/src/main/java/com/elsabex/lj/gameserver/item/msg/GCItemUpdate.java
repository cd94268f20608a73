/*
 * Server message carrying slot states: bag, index, wearer, template, count and bound flag. The
 * body is an unsigned-short count followed by 28 bytes per item, five ints and one long, so two
 * items take 2 + 56 = 58 bytes.
 */
package com.elsabex.lj.gameserver.item.msg;

import com.elsabex.lj.common.model.item.ItemInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 背包格子的物品，进入场景时为全部物品，之后为有变化的格子
 */
public class GCItemUpdate extends GCMessage {

	/** 物品 */
	private ItemInfo[] items;

	public GCItemUpdate() {
	}

	public GCItemUpdate(ItemInfo[] items) {
		this.items = items;
	}

	@Override
	protected boolean readImpl() {
		// The count prefix is read unsigned, allowing up to 65535 entries.
		int size = readUnsignedShort();
		ItemInfo[] infos = new ItemInfo[size];
		for (int i = 0; i < size; i++) {
			ItemInfo info = new ItemInfo();
			info.setBagId(readInteger());
			info.setIndex(readInteger());
			info.setWearerId(readLong());
			info.setTemplateId(readInteger());
			info.setCount(readInteger());
			// The bound flag travels as an int, not a boolean.
			info.setBind(readInteger());
			infos[i] = info;
		}
		items = infos;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// items must be set before writing; the length goes first so the reader can size its
		// array.
		writeShort(items.length);
		for (ItemInfo info : items) {
			writeInteger(info.getBagId());
			writeInteger(info.getIndex());
			writeLong(info.getWearerId());
			writeInteger(info.getTemplateId());
			writeInteger(info.getCount());
			writeInteger(info.getBind());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_ITEM_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "GC_ITEM_UPDATE";
	}

	public ItemInfo[] getItems() {
		return items;
	}

	public void setItems(ItemInfo[] items) {
		this.items = items;
	}
}
