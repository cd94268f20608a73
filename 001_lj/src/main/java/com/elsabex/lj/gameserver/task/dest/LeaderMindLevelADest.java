/*
 * Destination for the leader's mind level reaching needMindLevel. The required count is fixed at
 * 1, check rejects values of 0 or below, and progress uses the recorded count.
 */
package com.elsabex.lj.gameserver.task.dest;

import com.elsabex.lj.gameserver.task.TaskDef.DestType;

/**
 * 主角心魔等级达到X级
 */
public class LeaderMindLevelADest extends AbstractQuestDestination {
	private final int needMindLevel;

	public LeaderMindLevelADest(int questId, int needMindLevel) {
		super(questId, DestType.LEADER_MIND_LEVEL_A, 1);
		this.needMindLevel = needMindLevel;
	}

	public static void check(int needMindLevel) {
		checkPositive("心魔等级", needMindLevel);
	}

	public int getNeedMindLevel() {
		return needMindLevel;
	}
}
