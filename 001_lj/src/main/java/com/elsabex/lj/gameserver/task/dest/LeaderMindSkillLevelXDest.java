/*
 * Destination for a mind skill reaching needLevel. The required count is fixed at 1, check rejects
 * values of 0 or below, and progress uses the recorded count.
 */
package com.elsabex.lj.gameserver.task.dest;

import com.elsabex.lj.gameserver.task.TaskDef.DestType;

/**
 * 主角心魔技能等级达到X级
 */
public class LeaderMindSkillLevelXDest extends AbstractQuestDestination {
	private final int needLevel;

	public LeaderMindSkillLevelXDest(int questId, int needLevel) {
		super(questId, DestType.LEADER_MIND_SKILL_LEVEL_X, 1);
		this.needLevel = needLevel;
	}

	public static void check(int needLevel) {
		checkPositive("心魔技能等级", needLevel);
	}

	public int getNeedLevel() {
		return needLevel;
	}
}
