/*
 * Client request with three ints: skill id, slot number and effect bag cell index. They are
 * written and read in that order. execute forwards the message and the session's player to
 * handlePetEmbedSkillEffect.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

/**
 * 请求在主将技能上镶嵌特效
 */
public class CGPetEmbedSkillEffect extends CGMessage {

	private int skillId;
	private int posId;
	private int itemIndex;

	/**
	 * Empty constructor for decoding; readImpl fills all three fields.
	 */
	public CGPetEmbedSkillEffect() {
	}

	public CGPetEmbedSkillEffect(int skillId, int posId, int itemIndex) {
		this.skillId = skillId;
		this.posId = posId;
		this.itemIndex = itemIndex;
	}

	@Override
	protected boolean readImpl() {
		// The three reads must keep the order skillId, posId, itemIndex to match writeImpl.
		int _skillId = readInteger();
		// posId is passed on as sent, with no range check. The embed logic in this package treats
		// slot numbers as 1-based.
		int _posId = readInteger();
		int _itemIndex = readInteger();
		this.skillId = _skillId;
		this.posId = _posId;
		this.itemIndex = _itemIndex;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(skillId);
		writeInteger(posId);
		writeInteger(itemIndex);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_EMBED_SKILL_EFFECT;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_EMBED_SKILL_EFFECT";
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

	public int getItemIndex() {
		return itemIndex;
	}

	public void setItemIndex(int itemIndex) {
		this.itemIndex = itemIndex;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetEmbedSkillEffect(getSession().getPlayer(), this);
	}
}
