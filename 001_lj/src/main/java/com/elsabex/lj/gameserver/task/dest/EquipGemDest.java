/*
 * Destination for a number of socketed gems of a given level. check rejects a zero or negative
 * count or level, and progress uses the base class's recorded count.
 */
package com.elsabex.lj.gameserver.task.dest;

import com.elsabex.lj.gameserver.task.TaskDef.DestType;

/**
 * 主角身上镶嵌有X个Y级宝石
 */
public class EquipGemDest extends AbstractQuestDestination {
	private final int level;

	public EquipGemDest(int questId, int num, int level) {
		super(questId, DestType.EQUIP_GEM_NUM_X_LEVEL_Y, num);
		this.level = level;
	}

	public static void check(int num, int level) {
		checkPositive("宝石数量", num);
		checkPositive("宝石等级", level);
	}

	public int getLevel() {
		return level;
	}
}
