/*
 * Message holding the current time-limited queue's identifier and its items. writeImpl sends the
 * identifier string, an unsigned short count, then seven fields per item in a fixed order, and
 * readImpl rebuilds MallTimeLimitItemInfo objects in that same order. A field added on one side
 * must be added at the same position on the other.
 */
package com.elsabex.lj.gameserver.mall.msg;

import com.elsabex.lj.common.model.CurrencyInfo;
import com.elsabex.lj.common.model.mall.MallTimeLimitItemInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 当前限时队列中的限时物品
 */
public class GCTimeLimitItemList extends GCMessage {

	/** 当前队列的唯一标识, 购买时带回 */
	private String queueUUID;
	/** 限时物品 */
	private MallTimeLimitItemInfo[] timeLimitItemInfoList;

	public GCTimeLimitItemList() {
	}

	public GCTimeLimitItemList(String queueUUID, MallTimeLimitItemInfo[] timeLimitItemInfoList) {
		this.queueUUID = queueUUID;
		this.timeLimitItemInfoList = timeLimitItemInfoList;
	}

	@Override
	protected boolean readImpl() {
		String _queueUUID = readString();
		int size = readUnsignedShort();
		MallTimeLimitItemInfo[] _list = new MallTimeLimitItemInfo[size];
		for (int i = 0; i < size; i++) {
			MallTimeLimitItemInfo info = new MallTimeLimitItemInfo();
			// Per item the order is item id, currency type, price amount, valid period, stock,
			// purchase limit, marks; the price is split into its currency integer and its long
			// amount, and a new CurrencyInfo is built for it.
			info.setMallItemId(readInteger());
			CurrencyInfo price = new CurrencyInfo();
			price.setCurrencyType(readInteger());
			price.setNum(readLong());
			info.setPrice(price);
			info.setValidPeriod(readLong());
			info.setStock(readInteger());
			info.setLimitPurchaseNum(readInteger());
			info.setMarks(readInteger());
			_list[i] = info;
		}
		this.queueUUID = _queueUUID;
		this.timeLimitItemInfoList = _list;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(queueUUID);
		// The count is written as a short and read unsigned, so at most 65535 entries round-trip.
		// Each entry's price must be non-null, since its parts are read directly.
		writeShort(timeLimitItemInfoList.length);
		for (MallTimeLimitItemInfo info : timeLimitItemInfoList) {
			writeInteger(info.getMallItemId());
			writeInteger(info.getPrice().getCurrencyType());
			writeLong(info.getPrice().getNum());
			writeLong(info.getValidPeriod());
			writeInteger(info.getStock());
			writeInteger(info.getLimitPurchaseNum());
			writeInteger(info.getMarks());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_TIME_LIMIT_ITEM_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_TIME_LIMIT_ITEM_LIST";
	}

	public String getQueueUUID() {
		return queueUUID;
	}

	public void setQueueUUID(String queueUUID) {
		this.queueUUID = queueUUID;
	}

	public MallTimeLimitItemInfo[] getTimeLimitItemInfoList() {
		return timeLimitItemInfoList;
	}

	public void setTimeLimitItemInfoList(MallTimeLimitItemInfo[] timeLimitItemInfoList) {
		this.timeLimitItemInfoList = timeLimitItemInfoList;
	}
}
