/*
 * Destination met when the owner's level reaches leaderLevel; its required count is fixed at 1.
 */
package com.elsabex.lj.gameserver.task.dest;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.TaskDef.DestType;

/**
 * 主角等级达到X级
 */
public class LeaderLevelADest extends AbstractQuestDestination {
	private final int leaderLevel;

	public LeaderLevelADest(int questId, int leaderLevel) {
		super(questId, DestType.LEADER_LEVEL_A, 1);
		this.leaderLevel = leaderLevel;
	}

	public static void check(int leaderLevel) {
		// With a level cap of 100, for example, levels 1 to 100 pass, while 0 and 101 throw a
		// config error.
		if (leaderLevel <= 0 || leaderLevel > Globals.getGameConstants().getLevelMax()) {
			throw new TemplateConfigException("任务主表", 0, "主角等级非法：" + leaderLevel);
		}
	}

	@Override
	public boolean evaluate(AbstractTask<?> task) {
		// Reads the owner's level live, so it needs an owner; a recorded count of 1 or more also
		// meets the goal.
		return task.getOwner().getLevel() >= leaderLevel || super.evaluate(task);
	}

	public int getLeaderLevel() {
		return leaderLevel;
	}
}
