/*
 * Client request to buy a time-limited item. It carries the queue UUID the client saw, the item id
 * and the count: one string first on the wire, then two ints. readImpl and writeImpl keep that
 * order, and execute hands the message to handleBuyTimeLimitItem with the session's player.
 */
package com.elsabex.lj.gameserver.mall.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.mall.handler.MallHandlerFactory;

/**
 * 购买限时物品
 */
public class CGBuyTimeLimitItem extends CGMessage {

	/** 限时队列的唯一标识 */
	private String queueUUID;
	/** 限时物品id */
	private int mallItemId;
	/** 购买份数 */
	private int count;

	public CGBuyTimeLimitItem() {
	}

	public CGBuyTimeLimitItem(String queueUUID, int mallItemId, int count) {
		this.queueUUID = queueUUID;
		this.mallItemId = mallItemId;
		this.count = count;
	}

	/**
	 * The string is read before both ints, mirroring writeImpl. Any other order would misparse
	 * every field.
	 */
	@Override
	protected boolean readImpl() {
		String _queueUUID = readString();
		int _mallItemId = readInteger();
		int _count = readInteger();
		this.queueUUID = _queueUUID;
		this.mallItemId = _mallItemId;
		this.count = _count;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(queueUUID);
		writeInteger(mallItemId);
		writeInteger(count);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_BUY_TIME_LIMIT_ITEM;
	}

	@Override
	public String getTypeName() {
		return "CG_BUY_TIME_LIMIT_ITEM";
	}

	public String getQueueUUID() {
		return queueUUID;
	}

	public void setQueueUUID(String queueUUID) {
		this.queueUUID = queueUUID;
	}

	public int getMallItemId() {
		return mallItemId;
	}

	public void setMallItemId(int mallItemId) {
		this.mallItemId = mallItemId;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * The queue UUID travels unchanged to MallService through the handler, which first checks the
	 * player and whether the mall is open.
	 */
	@Override
	public void execute() {
		MallHandlerFactory.getHandler().handleBuyTimeLimitItem(getSession().getPlayer(), this);
	}
}
