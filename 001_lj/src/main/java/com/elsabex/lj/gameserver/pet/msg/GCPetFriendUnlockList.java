/*
 * Sends a list of PetFriendUnlockInfo entries, each made of an int tplId and a long leftTime.
 * writeImpl writes the count and then each pair. readImpl reads the count, creates that many new
 * entries and fills them in the same order.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.common.model.pet.PetFriendUnlockInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCPetFriendUnlockList extends GCMessage {
	private PetFriendUnlockInfo[] petFriendUnlockInfoList;

	public GCPetFriendUnlockList() {
	}

	public GCPetFriendUnlockList(PetFriendUnlockInfo[] petFriendUnlockInfoList) {
		this.petFriendUnlockInfoList = petFriendUnlockInfoList;
	}

	/**
	 * For example, a count of 2 reads tplId, leftTime, tplId, leftTime, and a count of 0 yields an
	 * empty array. The field is replaced only after the loop finishes.
	 */
	protected boolean readImpl() {
		int petFriendUnlockInfoListSize = readUnsignedShort();
		PetFriendUnlockInfo[] _petFriendUnlockInfoList = new PetFriendUnlockInfo[petFriendUnlockInfoListSize];
		int petFriendUnlockInfoListIndex = 0;
		for (petFriendUnlockInfoListIndex = 0; petFriendUnlockInfoListIndex < petFriendUnlockInfoListSize; petFriendUnlockInfoListIndex ++) {
			_petFriendUnlockInfoList[petFriendUnlockInfoListIndex] = new PetFriendUnlockInfo();
		int _petFriendUnlockInfoList_tplId = readInteger();
		_petFriendUnlockInfoList[petFriendUnlockInfoListIndex].setTplId(_petFriendUnlockInfoList_tplId);
		long _petFriendUnlockInfoList_leftTime = readLong();
		_petFriendUnlockInfoList[petFriendUnlockInfoListIndex].setLeftTime(_petFriendUnlockInfoList_leftTime);
		}
		petFriendUnlockInfoList = _petFriendUnlockInfoList;
		return true;
	}

	protected boolean writeImpl() {
		// The array must be set before writing, because its length is read first; a null array
		// throws NullPointerException.
		writeShort(petFriendUnlockInfoList.length);
		int petFriendUnlockInfoListIndex = 0;
		int petFriendUnlockInfoListSize = petFriendUnlockInfoList.length;
		// Within each entry, tplId precedes leftTime, the same order readImpl uses.
		for (petFriendUnlockInfoListIndex = 0; petFriendUnlockInfoListIndex < petFriendUnlockInfoListSize; petFriendUnlockInfoListIndex ++) {
		int petFriendUnlockInfoList_tplId = petFriendUnlockInfoList[petFriendUnlockInfoListIndex].getTplId();
		writeInteger(petFriendUnlockInfoList_tplId);
		long petFriendUnlockInfoList_leftTime = petFriendUnlockInfoList[petFriendUnlockInfoListIndex].getLeftTime();
		writeLong(petFriendUnlockInfoList_leftTime);
		}
		return true;
	}

	public short getType() {
		return MessageType.GC_PET_FRIEND_UNLOCK_LIST;
	}

	public String getTypeName() {
		return "GC_PET_FRIEND_UNLOCK_LIST";
	}

	public PetFriendUnlockInfo[] getPetFriendUnlockInfoList() {
		return petFriendUnlockInfoList;
	}

	public void setPetFriendUnlockInfoList(PetFriendUnlockInfo[] petFriendUnlockInfoList) {
		this.petFriendUnlockInfoList = petFriendUnlockInfoList;
	}
}
