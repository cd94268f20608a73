/*
 * Describes one effect embedded in a skill: the effect item's id with its own level and exp. Exp
 * is an int here, unlike the long exp on PetInfo.
 */
package com.elsabex.lj.common.model.pet;

/**
 * 技能镶嵌的效果信息
 */
public class SkillEffectInfo {
	/** 效果物品id */
	private int effectItemId;
	/** 等级 */
	private int level;
	/** 经验 */
	private int exp;

	public int getEffectItemId() {
		return effectItemId;
	}

	public void setEffectItemId(int effectItemId) {
		this.effectItemId = effectItemId;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getExp() {
		return exp;
	}

	public void setExp(int exp) {
		this.exp = exp;
	}
}
