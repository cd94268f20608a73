/*
 * Mutable holder for one life skill's id, level, layer and proficiency. Proficiency is a long
 * while the others are ints, so callers copying it into an int can lose the high bits.
 */
package com.elsabex.lj.common.model.human;

/**
 * 生活技能信息
 */
public class LifeSkillInfo {
	/** 技能id */
	private int skillId;
	/** 等级 */
	private int level;
	/** 层数 */
	private int layer;
	/** 熟练度 */
	private long proficiency;

	public int getSkillId() {
		return skillId;
	}

	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getLayer() {
		return layer;
	}

	public void setLayer(int layer) {
		this.layer = layer;
	}

	public long getProficiency() {
		return proficiency;
	}

	public void setProficiency(long proficiency) {
		this.proficiency = proficiency;
	}
}
