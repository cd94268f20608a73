/*
 * Client request to level up an embedded skill effect. It carries a skill id, a position id and a
 * list of item indexes. The body is two integers followed by a count and that many integers, and
 * readImpl and writeImpl must keep this exact order. execute forwards the decoded message with the
 * session's player to the pet handler.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

/**
 * 请求升级主将技能特效
 */
public class CGPetSkillEffectUplevel extends CGMessage {

	private int skillId;
	private int posId;
	private int[] itemIndexList;

	public CGPetSkillEffectUplevel() {
	}

	public CGPetSkillEffectUplevel(int skillId, int posId, int[] itemIndexList) {
		this.skillId = skillId;
		this.posId = posId;
		this.itemIndexList = itemIndexList;
	}

	@Override
	protected boolean readImpl() {
		int _skillId = readInteger();
		int _posId = readInteger();
		// The count is read as an unsigned short. A count of zero yields a zero-length array, so a
		// decoded message never holds a null list.
		int itemIndexListSize = readUnsignedShort();
		int[] _itemIndexList = new int[itemIndexListSize];
		for (int i = 0; i < itemIndexListSize; i++) {
			_itemIndexList[i] = readInteger();
		}
		this.skillId = _skillId;
		this.posId = _posId;
		this.itemIndexList = _itemIndexList;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(skillId);
		writeInteger(posId);
		// writeImpl dereferences itemIndexList, so an instance built with the no-arg constructor
		// must have the list set before it is written.
		writeShort(itemIndexList.length);
		for (int i = 0; i < itemIndexList.length; i++) {
			writeInteger(itemIndexList[i]);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_SKILL_EFFECT_UPLEVEL;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_SKILL_EFFECT_UPLEVEL";
	}

	public int getSkillId() {
		return skillId;
	}

	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}

	public int getPosId() {
		return posId;
	}

	public void setPosId(int posId) {
		this.posId = posId;
	}

	public int[] getItemIndexList() {
		return itemIndexList;
	}

	public void setItemIndexList(int[] itemIndexList) {
		this.itemIndexList = itemIndexList;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetSkillEffectUplevel(getSession().getPlayer(), this);
	}
}
