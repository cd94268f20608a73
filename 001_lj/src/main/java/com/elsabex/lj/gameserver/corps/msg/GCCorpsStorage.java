/*
 * Packs the corps storage view into one message and reads it back: a member list, an item list, an
 * item template list and the canAllccation flag. writeImpl emits the three length-prefixed lists
 * in fixed order and then one integer. readImpl reads them back in the same order into new arrays.
 * Where each value lands is decided by read order, not by field names, so both methods have to
 * change together.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.common.model.corps.StorageCorpsMemberInfo;
import com.elsabex.lj.common.model.corps.StorageItemInfo;
import com.elsabex.lj.common.model.corps.StorageItemTempInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 军团仓库
 */
public class GCCorpsStorage extends GCMessage {

	/** 成员列表 */
	private StorageCorpsMemberInfo[] storageMemList;
	/** 物品列表 */
	private StorageItemInfo[] storageItemList;
	/** 物品模板列表 */
	private StorageItemTempInfo[] storageItemTempList;
	/** 能否分配 1能 */
	private int canAllccation;

	/**
	 * Leaves all three arrays null, so they must be set before writeImpl, which reads the length
	 * of each array.
	 */
	public GCCorpsStorage() {
	}

	/**
	 * Keeps the passed arrays by reference; nothing is copied or checked.
	 */
	public GCCorpsStorage(StorageCorpsMemberInfo[] storageMemList, StorageItemInfo[] storageItemList, StorageItemTempInfo[] storageItemTempList, int canAllccation) {
		this.storageMemList = storageMemList;
		this.storageItemList = storageItemList;
		this.storageItemTempList = storageItemTempList;
		this.canAllccation = canAllccation;
	}

	@Override
	protected boolean readImpl() {
		// Each list is preceded by an unsigned 16-bit count from 0 to 65535. For example, a
		// storage with 2 members reads 2 here, then two records of memId, name, jobName and
		// totalContribution.
		int _storageMemListSize = readUnsignedShort();
		StorageCorpsMemberInfo[] _storageMemList = new StorageCorpsMemberInfo[_storageMemListSize];
		for (int _storageMemListIndex = 0; _storageMemListIndex < _storageMemListSize; _storageMemListIndex++) {
			StorageCorpsMemberInfo _storageMemListItem = new StorageCorpsMemberInfo();
			long _storageMemListItem_memId = readLong();
			_storageMemListItem.setMemId(_storageMemListItem_memId);
			String _storageMemListItem_name = readString();
			_storageMemListItem.setName(_storageMemListItem_name);
			String _storageMemListItem_jobName = readString();
			_storageMemListItem.setJobName(_storageMemListItem_jobName);
			// totalContribution travels as a 32-bit integer in this message, and it is the last
			// field of a member record.
			int _storageMemListItem_totalContribution = readInteger();
			_storageMemListItem.setTotalContribution(_storageMemListItem_totalContribution);
			_storageMemList[_storageMemListIndex] = _storageMemListItem;
		}
		// The item list starts right after the last member record; each item is three integers
		// (tempId, num, index), so an item list of 4 reads 12 integers after its count.
		int _storageItemListSize = readUnsignedShort();
		StorageItemInfo[] _storageItemList = new StorageItemInfo[_storageItemListSize];
		for (int _storageItemListIndex = 0; _storageItemListIndex < _storageItemListSize; _storageItemListIndex++) {
			StorageItemInfo _storageItemListItem = new StorageItemInfo();
			int _storageItemListItem_tempId = readInteger();
			_storageItemListItem.setTempId(_storageItemListItem_tempId);
			int _storageItemListItem_num = readInteger();
			_storageItemListItem.setNum(_storageItemListItem_num);
			int _storageItemListItem_index = readInteger();
			_storageItemListItem.setIndex(_storageItemListItem_index);
			_storageItemList[_storageItemListIndex] = _storageItemListItem;
		}
		// Template records are the widest entries here: an integer, three strings, then three
		// integers. A mismatch in any of them also shifts where canAllccation is read.
		int _storageItemTempListSize = readUnsignedShort();
		StorageItemTempInfo[] _storageItemTempList = new StorageItemTempInfo[_storageItemTempListSize];
		for (int _storageItemTempListIndex = 0; _storageItemTempListIndex < _storageItemTempListSize; _storageItemTempListIndex++) {
			StorageItemTempInfo _storageItemTempListItem = new StorageItemTempInfo();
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
		// canAllccation is the last value in the message; the field comment gives 1 as meaning
		// allocation is allowed.
		int _canAllccation = readInteger();
		// Fields are assigned only after all three lists and the flag have been read, so a read
		// that throws never leaves the message partly updated.
		this.storageMemList = _storageMemList;
		this.storageItemList = _storageItemList;
		this.storageItemTempList = _storageItemTempList;
		this.canAllccation = _canAllccation;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// Each array's length is written as a short before its elements, the counterpart of
		// readUnsignedShort in readImpl. An empty array writes 0 and no records.
		writeShort(storageMemList.length);
		for (StorageCorpsMemberInfo e0 : storageMemList) {
			writeLong(e0.getMemId());
			writeString(e0.getName());
			writeString(e0.getJobName());
			writeInteger(e0.getTotalContribution());
		}
		writeShort(storageItemList.length);
		for (StorageItemInfo e0 : storageItemList) {
			writeInteger(e0.getTempId());
			writeInteger(e0.getNum());
			writeInteger(e0.getIndex());
		}
		// Template fields are written in the same order readImpl expects: tempId, name, iconId,
		// desc, price, quality, useLevel.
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
		// Written last, to match its read position after the three lists.
		writeInteger(canAllccation);
		return true;
	}

	/**
	 * Returns the MessageType constant that identifies this storage message; getTypeName returns
	 * its readable name.
	 */
	@Override
	public short getType() {
		return MessageType.GC_CORPS_STORAGE;
	}

	@Override
	public String getTypeName() {
		return "GC_CORPS_STORAGE";
	}

	public StorageCorpsMemberInfo[] getStorageMemList() {
		return storageMemList;
	}

	public void setStorageMemList(StorageCorpsMemberInfo[] storageMemList) {
		this.storageMemList = storageMemList;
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

	public int getCanAllccation() {
		return canAllccation;
	}

	public void setCanAllccation(int canAllccation) {
		this.canAllccation = canAllccation;
	}
}
