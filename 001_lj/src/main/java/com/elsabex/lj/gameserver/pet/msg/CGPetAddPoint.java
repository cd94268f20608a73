/*
 * Client request to spend points on a pet: a pet id followed by a counted list of ints. On the
 * wire this is a long, an unsigned short count, then that many ints, and writeImpl emits the same
 * sequence. execute hands the decoded request and the session's player to handlePetAddPoint on the
 * shared handler.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetAddPoint extends CGMessage {

	private long petId;
	private int[] addArr;

	public CGPetAddPoint() {
	}

	public CGPetAddPoint(long petId, int[] addArr) {
		this.petId = petId;
		this.addArr = addArr;
	}

	@Override
	protected boolean readImpl() {
		long _petId = readLong();
		// The count sizes the array exactly, so a count of 0 yields an empty array, never null; a
		// count of 3 reads three ints into a three-slot array.
		int addArrSize = readUnsignedShort();
		int[] _addArr = new int[addArrSize];
		for (int addArrIndex = 0; addArrIndex < addArrSize; addArrIndex++) {
			_addArr[addArrIndex] = readInteger();
		}
		this.petId = _petId;
		this.addArr = _addArr;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(petId);
		writeShort(addArr.length);
		int addArrSize = addArr.length;
		for (int addArrIndex = 0; addArrIndex < addArrSize; addArrIndex++) {
			writeInteger(addArr[addArrIndex]);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_ADD_POINT;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_ADD_POINT";
	}

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	public int[] getAddArr() {
		return addArr;
	}

	public void setAddArr(int[] addArr) {
		this.addArr = addArr;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetAddPoint(
				getSession().getPlayer(), this);
	}

}
