/*
 * Sends the current array index and a list of PetFriendArrayInfo entries. Each entry holds a
 * variable-length int tplIdList, an arrLevel and an arrId. writeImpl flattens the nested arrays
 * into sequences, each preceded by its count, and readImpl rebuilds them in exactly that order. A
 * field added to one side must go in at the same position on the other. The constructor and setter
 * store the array reference they are given.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.common.model.pet.PetFriendArrayInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCPetFriendArrayList extends GCMessage {
	private int curArrayIndex;
	private PetFriendArrayInfo[] petFriendArrayInfoList;

	public GCPetFriendArrayList() {
	}

	public GCPetFriendArrayList(int curArrayIndex, PetFriendArrayInfo[] petFriendArrayInfoList) {
		this.curArrayIndex = curArrayIndex;
		this.petFriendArrayInfoList = petFriendArrayInfoList;
	}

	/**
	 * The read order is curArrayIndex, the entry count, and then for each entry its tplId count,
	 * those ids, arrLevel and arrId. For example, entries with three ids and with no ids read as
	 * index, 2, 3, id, id, id, arrLevel, arrId, 0, arrLevel, arrId. A count of zero yields an
	 * empty array and nothing more is read for it.
	 */
	protected boolean readImpl() {
		int _curArrayIndex = readInteger();
		int petFriendArrayInfoListSize = readUnsignedShort();
		PetFriendArrayInfo[] _petFriendArrayInfoList = new PetFriendArrayInfo[petFriendArrayInfoListSize];
		int petFriendArrayInfoListIndex = 0;
		for (petFriendArrayInfoListIndex = 0; petFriendArrayInfoListIndex < petFriendArrayInfoListSize; petFriendArrayInfoListIndex ++) {
			_petFriendArrayInfoList[petFriendArrayInfoListIndex] = new PetFriendArrayInfo();
		// The tplId list comes before arrLevel, so every id of this entry must be read before its
		// level.
		int petFriendArrayInfoList_tplIdListSize = readUnsignedShort();
		int[] _petFriendArrayInfoList_tplIdList = new int[petFriendArrayInfoList_tplIdListSize];
		int petFriendArrayInfoList_tplIdListIndex = 0;
		for (petFriendArrayInfoList_tplIdListIndex = 0; petFriendArrayInfoList_tplIdListIndex < petFriendArrayInfoList_tplIdListSize; petFriendArrayInfoList_tplIdListIndex ++) {
			_petFriendArrayInfoList_tplIdList[petFriendArrayInfoList_tplIdListIndex] = readInteger();
		}
		_petFriendArrayInfoList[petFriendArrayInfoListIndex].setTplIdList(_petFriendArrayInfoList_tplIdList);
		int _petFriendArrayInfoList_arrLevel = readInteger();
		_petFriendArrayInfoList[petFriendArrayInfoListIndex].setArrLevel(_petFriendArrayInfoList_arrLevel);
		int _petFriendArrayInfoList_arrId = readInteger();
		_petFriendArrayInfoList[petFriendArrayInfoListIndex].setArrId(_petFriendArrayInfoList_arrId);
		}
		// The fields are replaced only after the whole nested read finishes, so an exception
		// partway leaves the old list in place.
		curArrayIndex = _curArrayIndex;
		petFriendArrayInfoList = _petFriendArrayInfoList;
		return true;
	}

	/**
	 * The list and every entry's tplIdList must be non-null, because each length is read before
	 * its elements; a null throws NullPointerException partway through writing.
	 */
	protected boolean writeImpl() {
		writeInteger(curArrayIndex);
		// Each count is written ahead of its elements so that readImpl knows how many to read
		// back.
		writeShort(petFriendArrayInfoList.length);
		int petFriendArrayInfoListIndex = 0;
		int petFriendArrayInfoListSize = petFriendArrayInfoList.length;
		for (petFriendArrayInfoListIndex = 0; petFriendArrayInfoListIndex < petFriendArrayInfoListSize; petFriendArrayInfoListIndex ++) {
		int[] petFriendArrayInfoList_tplIdList = petFriendArrayInfoList[petFriendArrayInfoListIndex].getTplIdList();
		writeShort(petFriendArrayInfoList_tplIdList.length);
		int petFriendArrayInfoList_tplIdListIndex = 0;
		int petFriendArrayInfoList_tplIdListSize = petFriendArrayInfoList_tplIdList.length;
		for (petFriendArrayInfoList_tplIdListIndex = 0; petFriendArrayInfoList_tplIdListIndex < petFriendArrayInfoList_tplIdListSize; petFriendArrayInfoList_tplIdListIndex ++) {
			writeInteger(petFriendArrayInfoList_tplIdList[petFriendArrayInfoList_tplIdListIndex]);
		}
		int petFriendArrayInfoList_arrLevel = petFriendArrayInfoList[petFriendArrayInfoListIndex].getArrLevel();
		writeInteger(petFriendArrayInfoList_arrLevel);
		int petFriendArrayInfoList_arrId = petFriendArrayInfoList[petFriendArrayInfoListIndex].getArrId();
		writeInteger(petFriendArrayInfoList_arrId);
		}
		return true;
	}

	public short getType() {
		return MessageType.GC_PET_FRIEND_ARRAY_LIST;
	}

	public String getTypeName() {
		return "GC_PET_FRIEND_ARRAY_LIST";
	}

	public int getCurArrayIndex() {
		return curArrayIndex;
	}

	public void setCurArrayIndex(int curArrayIndex) {
		this.curArrayIndex = curArrayIndex;
	}

	public PetFriendArrayInfo[] getPetFriendArrayInfoList() {
		return petFriendArrayInfoList;
	}

	public void setPetFriendArrayInfoList(PetFriendArrayInfo[] petFriendArrayInfoList) {
		this.petFriendArrayInfoList = petFriendArrayInfoList;
	}
}
