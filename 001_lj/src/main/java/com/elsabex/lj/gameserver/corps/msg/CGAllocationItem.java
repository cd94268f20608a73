/*
 * Carries a client request to give storage items to a target: a target id and a list of entries,
 * each holding a tempId, an index and a num. readImpl and writeImpl use the same field order.
 * execute sends the decoded message, with the session's player, to the corps handler's
 * handleAllocationItem.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.common.model.corps.StorageItemInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 分配物品
 * 
 */
public class CGAllocationItem extends CGMessage {
	// 目标ID
	private long targetId;
	// 要分配的物品
	private StorageItemInfo[] storageItemList;

	public CGAllocationItem() {
	}

	public CGAllocationItem(long targetId, StorageItemInfo[] storageItemList) {
		super();
		this.targetId = targetId;
		this.storageItemList = storageItemList;
	}

	@Override
	protected boolean readImpl() {
		long _targetId = readLong();
		// The list length is an unsigned short, from 0 to 65535. Each entry is then three ints in
		// the order tempId, index, num, which writeImpl must match.
		int storageItemListSize = readUnsignedShort();
		StorageItemInfo[] _storageItemList = new StorageItemInfo[storageItemListSize];
		int storageItemListIndex = 0;
		for (storageItemListIndex = 0; storageItemListIndex < storageItemListSize; storageItemListIndex++) {
			_storageItemList[storageItemListIndex] = new StorageItemInfo();
			int _storageItemList_tempId = readInteger();
			_storageItemList[storageItemListIndex].setTempId(_storageItemList_tempId);
			int _storageItemList_index = readInteger();
			_storageItemList[storageItemListIndex].setIndex(_storageItemList_index);
			int _storageItemList_num = readInteger();
			_storageItemList[storageItemListIndex].setNum(_storageItemList_num);
		}

		// Fields are assigned only after all reads finish, so a read that throws leaves the
		// previous values in place.
		this.targetId = _targetId;
		this.storageItemList = _storageItemList;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(targetId);
		// storageItemList must be set before writing, and the no-argument constructor leaves it
		// null. One entry (7, 2, 5) is written as targetId, 1, 7, 2, 5.
		writeShort(storageItemList.length);
		int storageItemListIndex = 0;
		int storageItemListSize = storageItemList.length;
		for (storageItemListIndex = 0; storageItemListIndex < storageItemListSize; storageItemListIndex++) {
			int storageItemList_tempId = storageItemList[storageItemListIndex].getTempId();
			writeInteger(storageItemList_tempId);
			int storageItemList_index = storageItemList[storageItemListIndex].getIndex();
			writeInteger(storageItemList_index);
			int storageItemList_num = storageItemList[storageItemListIndex].getNum();
			writeInteger(storageItemList_num);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_ALLOCATION_ITEM;
	}

	@Override
	public String getTypeName() {
		return "CG_ALLOCATION_ITEM";
	}

	public long getTargetId() {
		return targetId;
	}

	public void setTargetId(long targetId) {
		this.targetId = targetId;
	}

	public StorageItemInfo[] getStorageItemList() {
		return storageItemList;
	}

	public void setStorageItemList(StorageItemInfo[] storageItemList) {
		this.storageItemList = storageItemList;
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleAllocationItem(getSession().getPlayer(), this);
	}
}
