/*
 * Client request to use an item, naming the bag, slot, quantity and target. It is encoded as three
 * ints and a long, 20 bytes, in the same order for reading and writing, and execute forwards it to
 * the shared item handler, which calls ItemService.useItem.
 */
package com.elsabex.lj.gameserver.item.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.item.handler.ItemHandlerFactory;

/**
 * CG : 使用物品
 */
public class CGUseItem extends CGMessage {

	/** 背包类型 */
	private int bagId;
	/** 格子索引 */
	private int index;
	/** 使用数量 */
	private int count;
	/** 目标宠物或角色的id，0为主角 */
	private long targetId;

	public CGUseItem() {
	}

	public CGUseItem(int bagId, int index, int count, long targetId) {
		this.bagId = bagId;
		this.index = index;
		this.count = count;
		this.targetId = targetId;
	}

	@Override
	protected boolean readImpl() {
		// The bag id is an int here but a short in CGMoveItem; each message has its own layout.
		bagId = readInteger();
		index = readInteger();
		// The count is not checked here; the use operations refuse counts below 1 or above the
		// stack size.
		count = readInteger();
		targetId = readLong();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(bagId);
		writeInteger(index);
		writeInteger(count);
		writeLong(targetId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_USE_ITEM;
	}

	@Override
	public String getTypeName() {
		return "CG_USE_ITEM";
	}

	public int getBagId() {
		return bagId;
	}

	public void setBagId(int bagId) {
		this.bagId = bagId;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public long getTargetId() {
		return targetId;
	}

	public void setTargetId(long targetId) {
		this.targetId = targetId;
	}

	@Override
	public void execute() {
		ItemHandlerFactory.getHandler().handleUseItem(getSession().getPlayer(), this);
	}
}
