/*
 * Carries the corps storage contents to the client as two arrays: the stored item entries, and the
 * template details for the item types they refer to. readImpl and writeImpl mirror each other
 * field by field, and each list is prefixed by a 16-bit count. A field added to one side must be
 * added to the other at the same position. Both arrays must be set, through the two-argument
 * constructor or the setters, before writeImpl runs, because it reads their lengths directly.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.common.model.corps.StorageItemInfo;
import com.elsabex.lj.common.model.corps.StorageItemTempInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 军团仓库物品列表
 */
public class GCStorageItemList extends GCMessage {

	/** 物品列表 */
	private StorageItemInfo[] storageItemList;
	/** 物品模板列表 */
	private StorageItemTempInfo[] storageItemTempList;

	public GCStorageItemList() {
	}

	public GCStorageItemList(StorageItemInfo[] storageItemList, StorageItemTempInfo[] storageItemTempList) {
		this.storageItemList = storageItemList;
		this.storageItemTempList = storageItemTempList;
	}

	@Override
	protected boolean readImpl() {
		// The count is read unsigned, so it ranges from 0 to 65535. A count of 0 gives an empty
		// array, not null.
		int _storageItemListSize = readUnsignedShort();
		StorageItemInfo[] _storageItemList = new StorageItemInfo[_storageItemListSize];
		for (int _storageItemListIndex = 0; _storageItemListIndex < _storageItemListSize; _storageItemListIndex++) {
			StorageItemInfo _storageItemListItem = new StorageItemInfo();
			// Each item entry is three ints in the order tempId, num, index, the same order the
			// write loop emits.
			int _storageItemListItem_tempId = readInteger();
			_storageItemListItem.setTempId(_storageItemListItem_tempId);
			int _storageItemListItem_num = readInteger();
			_storageItemListItem.setNum(_storageItemListItem_num);
			int _storageItemListItem_index = readInteger();
			_storageItemListItem.setIndex(_storageItemListItem_index);
			_storageItemList[_storageItemListIndex] = _storageItemListItem;
		}
		// The template list begins only after every item entry has been consumed, so its count is
		// the next value after the last item's index.
		int _storageItemTempListSize = readUnsignedShort();
		StorageItemTempInfo[] _storageItemTempList = new StorageItemTempInfo[_storageItemTempListSize];
		for (int _storageItemTempListIndex = 0; _storageItemTempListIndex < _storageItemTempListSize; _storageItemTempListIndex++) {
			StorageItemTempInfo _storageItemTempListItem = new StorageItemTempInfo();
			// Each template is tempId, then three strings (name, iconId, desc), then price,
			// quality and useLevel as ints.
			int _storageItemTempListItem_tempId = readInteger();
			_storageItemTempListItem.setTempId(_storageItemTempListItem_tempId);
			String _storageItemTempListItem_name = readString();
			_storageItemTempListItem.setName(_storageItemTempListItem_name);
			String _storageItemTempListItem_iconId = readString();
			_storageItemTempListItem.setIconId(_storageItemTempListItem_iconId);
			String _storageItemTempListItem_desc = readString();
			_storageItemTempListItem.setDesc(_storageItemTempListItem_desc);
			int _storageItemTempListItem_price = readInteger();
			_storageItemTempListItem.setPrice(_storageItemTempListItem_price);
			int _storageItemTempListItem_quality = readInteger();
			_storageItemTempListItem.setQuality(_storageItemTempListItem_quality);
			int _storageItemTempListItem_useLevel = readInteger();
			_storageItemTempListItem.setUseLevel(_storageItemTempListItem_useLevel);
			_storageItemTempList[_storageItemTempListIndex] = _storageItemTempListItem;
		}
		// Both fields are replaced together, only after both lists are fully built.
		this.storageItemList = _storageItemList;
		this.storageItemTempList = _storageItemTempList;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// Lengths must stay within 0..65535 to round-trip through the 16-bit prefix that readImpl
		// reads with readUnsignedShort.
		writeShort(storageItemList.length);
		for (StorageItemInfo e0 : storageItemList) {
			writeInteger(e0.getTempId());
			writeInteger(e0.getNum());
			writeInteger(e0.getIndex());
		}
		// The template count is written after all item entries, at the position where readImpl
		// expects it.
		writeShort(storageItemTempList.length);
		for (StorageItemTempInfo e0 : storageItemTempList) {
			writeInteger(e0.getTempId());
			writeString(e0.getName());
			writeString(e0.getIconId());
			writeString(e0.getDesc());
			writeInteger(e0.getPrice());
			writeInteger(e0.getQuality());
			writeInteger(e0.getUseLevel());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_STORAGE_ITEM_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_STORAGE_ITEM_LIST";
	}

	public StorageItemInfo[] getStorageItemList() {
		return storageItemList;
	}

	public void setStorageItemList(StorageItemInfo[] storageItemList) {
		this.storageItemList = storageItemList;
	}

	public StorageItemTempInfo[] getStorageItemTempList() {
		return storageItemTempList;
	}

	public void setStorageItemTempList(StorageItemTempInfo[] storageItemTempList) {
		this.storageItemTempList = storageItemTempList;
	}
}
