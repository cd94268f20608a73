package com.elsabex.lj.gameserver.battle.core;

/**
 * 具体的战斗单元携带的某个具体的技能效果信息。
 * 
 */
public class FightUnitSkillEffectInfo {
	/** 效果id. */
	private int effectId;
	/** 效果级别. */
	private int effectLevel;

	/**
	 * 构造函数.
	 * 
	 * @param effectId
	 *            效果id
	 * @param effectLevel
	 *            级别
	 */
	public FightUnitSkillEffectInfo(int effectId, int effectLevel) {
		// Plain value holder; both fields are fixed once the object is built.
		this.effectId = effectId;
		this.effectLevel = effectLevel;
	}

	public int getEffectId() {
		return effectId;
	}

	public int getEffectLevel() {
		return effectLevel;
	}
}
