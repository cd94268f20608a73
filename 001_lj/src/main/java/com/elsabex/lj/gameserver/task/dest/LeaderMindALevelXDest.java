/*
 * Destination for a mind technique reaching a given level, with the required count fixed at 1.
 * check rejects levels of 0 or below, and progress uses the recorded count.
 */
package com.elsabex.lj.gameserver.task.dest;

import com.elsabex.lj.gameserver.task.TaskDef.DestType;

/**
 * 主角心魔有心法达到X级
 */
public class LeaderMindALevelXDest extends AbstractQuestDestination {
	private final int needLevel;

	public LeaderMindALevelXDest(int questId, int needLevel) {
		super(questId, DestType.LEADER_MIND_A_LEVEL_X, 1);
		this.needLevel = needLevel;
	}

	public static void check(int needLevel) {
		checkPositive("心法等级", needLevel);
	}

	public int getNeedLevel() {
		return needLevel;
	}
}
