/*
 * Client request to buy some number of a normal mall item. Item id and count are read and written
 * as two ints in that order, and execute passes the message and the session's player to the shared
 * MallMessageHandler.
 */
package com.elsabex.lj.gameserver.mall.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.mall.handler.MallHandlerFactory;

/**
 * 购买普通物品
 */
public class CGBuyNormalItem extends CGMessage {

	/** 商城物品id */
	private int mallItemId;
	/** 购买份数 */
	private int count;

	public CGBuyNormalItem() {
	}

	public CGBuyNormalItem(int mallItemId, int count) {
		this.mallItemId = mallItemId;
		this.count = count;
	}

	/**
	 * Ints are read in the order writeImpl writes them. Swapping one side would read the count as
	 * the item id.
	 */
	@Override
	protected boolean readImpl() {
		int _mallItemId = readInteger();
		int _count = readInteger();
		this.mallItemId = _mallItemId;
		this.count = _count;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(mallItemId);
		writeInteger(count);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_BUY_NORMAL_ITEM;
	}

	@Override
	public String getTypeName() {
		return "CG_BUY_NORMAL_ITEM";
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
	 * Runs after decoding. The handler drops the request when the mall is closed or the player has
	 * no Human.
	 */
	@Override
	public void execute() {
		MallHandlerFactory.getHandler().handleBuyNormalItem(getSession().getPlayer(), this);
	}
}
