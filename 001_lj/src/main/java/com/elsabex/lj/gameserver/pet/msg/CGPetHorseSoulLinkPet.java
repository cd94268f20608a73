/*
 * Client request pairing one pet-horse id with two counted lists: pet ids as longs and flags as
 * ints. The wire form is petHorseId, a count and that many longs, then a second count and that
 * many ints, and writeImpl mirrors it. The two lists carry independent counts, so nothing here
 * forces them to the same length. execute hands the result and the session's player to
 * handlePetHorseSoulLinkPet.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetHorseSoulLinkPet extends CGMessage {

	private long petHorseId;
	private long[] petId;
	private int[] flag;

	public CGPetHorseSoulLinkPet() {
	}

	public CGPetHorseSoulLinkPet(long petHorseId, long[] petId, int[] flag) {
		this.petHorseId = petHorseId;
		this.petId = petId;
		this.flag = flag;
	}

	@Override
	protected boolean readImpl() {
		long _petHorseId = readLong();
		// Each count comes from readUnsignedShort and sizes its array exactly, so a count of 0
		// gives an empty array. For example, counts of 2 and 2 read two longs and then two ints.
		int petIdSize = readUnsignedShort();
		long[] _petId = new long[petIdSize];
		for (int petIdIndex = 0; petIdIndex < petIdSize; petIdIndex++) {
			_petId[petIdIndex] = readLong();
		}
		int flagSize = readUnsignedShort();
		int[] _flag = new int[flagSize];
		for (int flagIndex = 0; flagIndex < flagSize; flagIndex++) {
			_flag[flagIndex] = readInteger();
		}
		// All three fields are replaced only after both lists are fully read, so a failure in the
		// second list leaves the earlier values in place.
		this.petHorseId = _petHorseId;
		this.petId = _petId;
		this.flag = _flag;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(petHorseId);
		writeShort(petId.length);
		int petIdSize = petId.length;
		for (int petIdIndex = 0; petIdIndex < petIdSize; petIdIndex++) {
			writeLong(petId[petIdIndex]);
		}
		writeShort(flag.length);
		int flagSize = flag.length;
		for (int flagIndex = 0; flagIndex < flagSize; flagIndex++) {
			writeInteger(flag[flagIndex]);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_HORSE_SOUL_LINK_PET;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_HORSE_SOUL_LINK_PET";
	}

	public long getPetHorseId() {
		return petHorseId;
	}

	public void setPetHorseId(long petHorseId) {
		this.petHorseId = petHorseId;
	}

	public long[] getPetId() {
		return petId;
	}

	public void setPetId(long[] petId) {
		this.petId = petId;
	}

	public int[] getFlag() {
		return flag;
	}

	public void setFlag(int[] flag) {
		this.flag = flag;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetHorseSoulLinkPet(
				getSession().getPlayer(), this);
	}

}
