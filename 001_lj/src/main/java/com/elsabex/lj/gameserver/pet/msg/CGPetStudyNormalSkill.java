/*
 * Carries a pet id and an item template id, read and written as long then int, and execute
 * forwards it with the session's player to handlePetStudyNormalSkill.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetStudyNormalSkill extends CGMessage {

	private long petId;

	/**
	 * Read as an int and passed through unchecked, so zero or unknown ids reach the handler.
	 */
	private int itemTplId;

	public CGPetStudyNormalSkill() {

	}

	public CGPetStudyNormalSkill(long petId, int itemTplId) {
		this.petId = petId;
		this.itemTplId = itemTplId;
	}

	/**
	 * Reads in the same order writeImpl writes: the long id first, then the int.
	 */
	@Override
	protected boolean readImpl() {
		long _petId = readLong();
		int _itemTplId = readInteger();
		this.petId = _petId;
		this.itemTplId = _itemTplId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(petId);
		writeInteger(itemTplId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_STUDY_NORMAL_SKILL;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_STUDY_NORMAL_SKILL";
	}

	public long getPetId() {
		return this.petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	public int getItemTplId() {
		return this.itemTplId;
	}

	public void setItemTplId(int itemTplId) {
		this.itemTplId = itemTplId;
	}

	@Override
	public void execute() {

		PetHandlerFactory.getHandler().handlePetStudyNormalSkill(getSession().getPlayer(), this);

	}
}
