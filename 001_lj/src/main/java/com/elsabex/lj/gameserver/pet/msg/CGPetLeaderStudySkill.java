/*
 * Client request carrying one int, an item template id. readImpl and writeImpl use the same
 * one-field layout, and execute passes the message with the session's player to
 * handlePetLeaderStudySkill.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

/**
 * 请求主将学习技能
 */
public class CGPetLeaderStudySkill extends CGMessage {

	private int itemTplId;

	/**
	 * Empty constructor for decoding; readImpl sets itemTplId.
	 */
	public CGPetLeaderStudySkill() {
	}

	public CGPetLeaderStudySkill(int itemTplId) {
		this.itemTplId = itemTplId;
	}

	@Override
	protected boolean readImpl() {
		// The value is a template id, not a bag index, and is read without any check.
		int _itemTplId = readInteger();
		this.itemTplId = _itemTplId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(itemTplId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_LEADER_STUDY_SKILL;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_LEADER_STUDY_SKILL";
	}

	public int getItemTplId() {
		return itemTplId;
	}

	public void setItemTplId(int itemTplId) {
		this.itemTplId = itemTplId;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetLeaderStudySkill(getSession().getPlayer(), this);
	}
}
