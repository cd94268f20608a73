/*
 * Maps one shortcut slot position to a skill id; neither number is checked.
 */
package com.elsabex.lj.common.model.pet;

/**
 * 技能快捷栏信息
 */
public class ShortcutInfo {
	/** 位置 */
	private int shortcutIndex;
	/** 技能id */
	private int skillId;

	public int getShortcutIndex() {
		return shortcutIndex;
	}

	public void setShortcutIndex(int shortcutIndex) {
		this.shortcutIndex = shortcutIndex;
	}

	public int getSkillId() {
		return skillId;
	}

	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}
}
