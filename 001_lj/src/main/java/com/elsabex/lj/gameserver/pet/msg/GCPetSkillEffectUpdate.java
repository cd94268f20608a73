/*
 * Server-to-client message that sends one skill id with its full embedded-effect list. The list is
 * a count followed by one entry per position, each entry three ints: effect item id, level, exp.
 * readImpl and writeImpl share this layout, which is the same triple order GCPetList uses inside
 * each skill.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.common.model.pet.SkillEffectInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 技能镶嵌特效更新：技能id和它的全部镶嵌位
 */
public class GCPetSkillEffectUpdate extends GCMessage {

	private int skillId;
	private SkillEffectInfo[] embedSkillEffectList;

	public GCPetSkillEffectUpdate() {
	}

	@Override
	protected boolean readImpl() {
		int _skillId = readInteger();
		// A zero count yields an empty array, so a skill with no positions is sent as just its id
		// and a zero count.
		int size = readUnsignedShort();
		SkillEffectInfo[] _embedSkillEffectList = new SkillEffectInfo[size];
		for (int i = 0; i < size; i++) {
			_embedSkillEffectList[i] = new SkillEffectInfo();
			_embedSkillEffectList[i].setEffectItemId(readInteger());
			_embedSkillEffectList[i].setLevel(readInteger());
			_embedSkillEffectList[i].setExp(readInteger());
		}
		this.skillId = _skillId;
		this.embedSkillEffectList = _embedSkillEffectList;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(skillId);
		// embedSkillEffectList must be set before writing, because its length and elements are
		// read here.
		writeShort(embedSkillEffectList.length);
		for (SkillEffectInfo info : embedSkillEffectList) {
			writeInteger(info.getEffectItemId());
			writeInteger(info.getLevel());
			writeInteger(info.getExp());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_PET_SKILL_EFFECT_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "GC_PET_SKILL_EFFECT_UPDATE";
	}

	public int getSkillId() {
		return skillId;
	}

	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}

	public SkillEffectInfo[] getEmbedSkillEffectList() {
		return embedSkillEffectList;
	}

	public void setEmbedSkillEffectList(SkillEffectInfo[] embedSkillEffectList) {
		this.embedSkillEffectList = embedSkillEffectList;
	}
}
