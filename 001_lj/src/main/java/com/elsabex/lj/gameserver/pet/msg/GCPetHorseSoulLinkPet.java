/*
 * Sends a list of PetSoulLinkInfo pairs, each linking a pet id to a soulLinkPetHorseId, both as
 * longs. writeImpl writes the count and then each pair. readImpl reads the count, creates that
 * many new entries and fills them in the same order.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.common.model.pet.PetSoulLinkInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCPetHorseSoulLinkPet extends GCMessage {
	private PetSoulLinkInfo[] petSoulLinkInfoList;

	public GCPetHorseSoulLinkPet() {
	}

	public GCPetHorseSoulLinkPet(PetSoulLinkInfo[] petSoulLinkInfoList) {
		this.petSoulLinkInfoList = petSoulLinkInfoList;
	}

	/**
	 * For example, a count of 2 reads petId, horseId, petId, horseId, and a count of 0 yields an
	 * empty array. Since both values in a pair are longs, swapping their order on one side would
	 * exchange them without any error.
	 */
	protected boolean readImpl() {
		int petSoulLinkInfoListSize = readUnsignedShort();
		PetSoulLinkInfo[] _petSoulLinkInfoList = new PetSoulLinkInfo[petSoulLinkInfoListSize];
		int petSoulLinkInfoListIndex = 0;
		for (petSoulLinkInfoListIndex = 0; petSoulLinkInfoListIndex < petSoulLinkInfoListSize; petSoulLinkInfoListIndex ++) {
			_petSoulLinkInfoList[petSoulLinkInfoListIndex] = new PetSoulLinkInfo();
		long _petSoulLinkInfoList_petId = readLong();
		_petSoulLinkInfoList[petSoulLinkInfoListIndex].setPetId(_petSoulLinkInfoList_petId);
		long _petSoulLinkInfoList_soulLinkPetHorseId = readLong();
		_petSoulLinkInfoList[petSoulLinkInfoListIndex].setSoulLinkPetHorseId(_petSoulLinkInfoList_soulLinkPetHorseId);
		}
		// The field is replaced only after every pair has been read.
		petSoulLinkInfoList = _petSoulLinkInfoList;
		return true;
	}

	protected boolean writeImpl() {
		// The array must be set before writing, because its length is read first; a null array
		// throws NullPointerException.
		writeShort(petSoulLinkInfoList.length);
		int petSoulLinkInfoListIndex = 0;
		int petSoulLinkInfoListSize = petSoulLinkInfoList.length;
		for (petSoulLinkInfoListIndex = 0; petSoulLinkInfoListIndex < petSoulLinkInfoListSize; petSoulLinkInfoListIndex ++) {
		long petSoulLinkInfoList_petId = petSoulLinkInfoList[petSoulLinkInfoListIndex].getPetId();
		writeLong(petSoulLinkInfoList_petId);
		long petSoulLinkInfoList_soulLinkPetHorseId = petSoulLinkInfoList[petSoulLinkInfoListIndex].getSoulLinkPetHorseId();
		writeLong(petSoulLinkInfoList_soulLinkPetHorseId);
		}
		return true;
	}

	public short getType() {
		return MessageType.GC_PET_HORSE_SOUL_LINK_PET;
	}

	public String getTypeName() {
		return "GC_PET_HORSE_SOUL_LINK_PET";
	}

	public PetSoulLinkInfo[] getPetSoulLinkInfoList() {
		return petSoulLinkInfoList;
	}

	public void setPetSoulLinkInfoList(PetSoulLinkInfo[] petSoulLinkInfoList) {
		this.petSoulLinkInfoList = petSoulLinkInfoList;
	}
}
