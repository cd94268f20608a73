/*
 * Sends one pet friend's template id, level, props string and skill list. Each SkillInfo carries
 * its own nested list of SkillEffectInfo. writeImpl walks both levels of arrays and writes a count
 * before each one. readImpl repeats the same walk, creating new SkillInfo and SkillEffectInfo
 * objects as it goes. The field order inside each loop is the wire format, so any change has to be
 * made in both methods at the same spot.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.common.model.pet.SkillEffectInfo;
import com.elsabex.lj.common.model.pet.SkillInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCPetFriendInfo extends GCMessage {
	private int tplId;
	private int level;
	private String props;
	private SkillInfo[] skillList;

	public GCPetFriendInfo() {
	}

	public GCPetFriendInfo(int tplId, int level, String props, SkillInfo[] skillList) {
		this.tplId = tplId;
		this.level = level;
		this.props = props;
		this.skillList = skillList;
	}

	/**
	 * The read order is tplId, level, props and the skill count. For each skill it is then
	 * skillId, level, skillCost and the effect count, followed by effectItemId, level and exp for
	 * each effect, and finally layer and proficiency. A skill with one effect therefore reads as
	 * skillId, level, skillCost, 1, effectItemId, level, exp, layer, proficiency.
	 */
	protected boolean readImpl() {
		int _tplId = readInteger();
		int _level = readInteger();
		String _props = readString();
		int skillListSize = readUnsignedShort();
		SkillInfo[] _skillList = new SkillInfo[skillListSize];
		int skillListIndex = 0;
		for (skillListIndex = 0; skillListIndex < skillListSize; skillListIndex ++) {
			_skillList[skillListIndex] = new SkillInfo();
		int _skillList_skillId = readInteger();
		_skillList[skillListIndex].setSkillId(_skillList_skillId);
		int _skillList_level = readInteger();
		_skillList[skillListIndex].setLevel(_skillList_level);
		int _skillList_skillCost = readInteger();
		_skillList[skillListIndex].setSkillCost(_skillList_skillCost);
		// The effect list sits between skillCost and layer, so layer is read only after every
		// effect of this skill. A count of zero gives an empty effect array.
		int skillList_embedSkillEffectListSize = readUnsignedShort();
		SkillEffectInfo[] _skillList_embedSkillEffectList = new SkillEffectInfo[skillList_embedSkillEffectListSize];
		int skillList_embedSkillEffectListIndex = 0;
		for (skillList_embedSkillEffectListIndex = 0; skillList_embedSkillEffectListIndex < skillList_embedSkillEffectListSize; skillList_embedSkillEffectListIndex ++) {
			_skillList_embedSkillEffectList[skillList_embedSkillEffectListIndex] = new SkillEffectInfo();
		int _skillList_embedSkillEffectList_effectItemId = readInteger();
		_skillList_embedSkillEffectList[skillList_embedSkillEffectListIndex].setEffectItemId(_skillList_embedSkillEffectList_effectItemId);
		int _skillList_embedSkillEffectList_level = readInteger();
		_skillList_embedSkillEffectList[skillList_embedSkillEffectListIndex].setLevel(_skillList_embedSkillEffectList_level);
		int _skillList_embedSkillEffectList_exp = readInteger();
		_skillList_embedSkillEffectList[skillList_embedSkillEffectListIndex].setExp(_skillList_embedSkillEffectList_exp);
		}
		_skillList[skillListIndex].setEmbedSkillEffectList(_skillList_embedSkillEffectList);
		int _skillList_layer = readInteger();
		_skillList[skillListIndex].setLayer(_skillList_layer);
		// Proficiency is the only long in a skill entry. Reading or writing it with a different
		// width would shift every value after it.
		long _skillList_proficiency = readLong();
		_skillList[skillListIndex].setProficiency(_skillList_proficiency);
		}
		// The fields are assigned only after all nested reads complete, so an exception leaves the
		// earlier values unchanged.
		tplId = _tplId;
		level = _level;
		props = _props;
		skillList = _skillList;
		return true;
	}

	/**
	 * skillList and each skill's embedSkillEffectList must be non-null, since their lengths are
	 * read before any element; a null fails partway through writing.
	 */
	protected boolean writeImpl() {
		writeInteger(tplId);
		writeInteger(level);
		writeString(props);
		writeShort(skillList.length);
		int skillListIndex = 0;
		int skillListSize = skillList.length;
		for (skillListIndex = 0; skillListIndex < skillListSize; skillListIndex ++) {
		int skillList_skillId = skillList[skillListIndex].getSkillId();
		writeInteger(skillList_skillId);
		int skillList_level = skillList[skillListIndex].getLevel();
		writeInteger(skillList_level);
		int skillList_skillCost = skillList[skillListIndex].getSkillCost();
		writeInteger(skillList_skillCost);
		// The nested effect count and its elements are written between skillCost and layer,
		// matching where readImpl expects them.
		SkillEffectInfo[] skillList_embedSkillEffectList = skillList[skillListIndex].getEmbedSkillEffectList();
		writeShort(skillList_embedSkillEffectList.length);
		int skillList_embedSkillEffectListIndex = 0;
		int skillList_embedSkillEffectListSize = skillList_embedSkillEffectList.length;
		for (skillList_embedSkillEffectListIndex = 0; skillList_embedSkillEffectListIndex < skillList_embedSkillEffectListSize; skillList_embedSkillEffectListIndex ++) {
		int skillList_embedSkillEffectList_effectItemId = skillList_embedSkillEffectList[skillList_embedSkillEffectListIndex].getEffectItemId();
		writeInteger(skillList_embedSkillEffectList_effectItemId);
		int skillList_embedSkillEffectList_level = skillList_embedSkillEffectList[skillList_embedSkillEffectListIndex].getLevel();
		writeInteger(skillList_embedSkillEffectList_level);
		int skillList_embedSkillEffectList_exp = skillList_embedSkillEffectList[skillList_embedSkillEffectListIndex].getExp();
		writeInteger(skillList_embedSkillEffectList_exp);
		}
		int skillList_layer = skillList[skillListIndex].getLayer();
		writeInteger(skillList_layer);
		long skillList_proficiency = skillList[skillListIndex].getProficiency();
		writeLong(skillList_proficiency);
		}
		return true;
	}

	public short getType() {
		return MessageType.GC_PET_FRIEND_INFO;
	}

	public String getTypeName() {
		return "GC_PET_FRIEND_INFO";
	}

	public int getTplId() {
		return tplId;
	}

	public void setTplId(int tplId) {
		this.tplId = tplId;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getProps() {
		return props;
	}

	public void setProps(String props) {
		this.props = props;
	}

	public SkillInfo[] getSkillList() {
		return skillList;
	}

	public void setSkillList(SkillInfo[] skillList) {
		this.skillList = skillList;
	}
}
