/*
 * Mutable holder for one skill: id, level, cost, embedded effects, layer and proficiency. It
 * overlaps LifeSkillInfo's level, layer and proficiency, but adds cost and embedded effects.
 */
package com.elsabex.lj.common.model.pet;

/**
 * 技能信息
 */
public class SkillInfo {
	/** 技能id */
	private int skillId;
	/** 等级 */
	private int level;
	/** 技能消耗 */
	private int skillCost;
	/** 镶嵌的效果 */
	private SkillEffectInfo[] embedSkillEffectList;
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

	public int getSkillCost() {
		return skillCost;
	}

	public void setSkillCost(int skillCost) {
		this.skillCost = skillCost;
	}

	public SkillEffectInfo[] getEmbedSkillEffectList() {
		return embedSkillEffectList;
	}

	/**
	 * Stores the array reference without copying; later edits to the caller's array also change
	 * this skill. A null array and an empty one are both accepted.
	 */
	public void setEmbedSkillEffectList(SkillEffectInfo[] embedSkillEffectList) {
		this.embedSkillEffectList = embedSkillEffectList;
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

	/**
	 * A long, like LifeSkillInfo's proficiency, so the two can be copied across without narrowing.
	 */
	public void setProficiency(long proficiency) {
		this.proficiency = proficiency;
	}
}
