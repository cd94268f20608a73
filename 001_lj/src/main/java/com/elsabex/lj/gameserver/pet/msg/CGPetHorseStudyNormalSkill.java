/*
 * Client request with a pet id and an item template id, encoded as a long then an int; execute
 * passes the decoded request and the session's player to handlePetHorseStudyNormalSkill on the
 * shared pet handler.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetHorseStudyNormalSkill extends CGMessage {

	private long petId;
	private int itemTplId;

	public CGPetHorseStudyNormalSkill() {
	}

	public CGPetHorseStudyNormalSkill(long petId, int itemTplId) {
		this.petId = petId;
		this.itemTplId = itemTplId;
	}

	/**
	 * Both values are read into locals and assigned only after the second read returns, so a
	 * failed read leaves both fields unchanged; writeImpl emits them in the same order.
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
		return MessageType.CG_PET_HORSE_STUDY_NORMAL_SKILL;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_HORSE_STUDY_NORMAL_SKILL";
	}

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	public int getItemTplId() {
		return itemTplId;
	}

	public void setItemTplId(int itemTplId) {
		this.itemTplId = itemTplId;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetHorseStudyNormalSkill(
				getSession().getPlayer(), this);
	}

}
