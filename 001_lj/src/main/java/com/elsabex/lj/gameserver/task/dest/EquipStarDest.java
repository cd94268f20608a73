/*
 * Destination for a number of equipment pieces raised to a given star level. check requires both
 * values above 0, and progress is the recorded count from the base class.
 */
package com.elsabex.lj.gameserver.task.dest;

import com.elsabex.lj.gameserver.task.TaskDef.DestType;

/**
 * 主角身上有X件装备，升星等级达到Y级
 */
public class EquipStarDest extends AbstractQuestDestination {
	private final int star;

	public EquipStarDest(int questId, int num, int star) {
		super(questId, DestType.EQUIPSTAR_NUM_X_STAR_Y, num);
		this.star = star;
	}

	public static void check(int num, int star) {
		checkPositive("装备数量", num);
		checkPositive("星级", star);
	}

	public int getStar() {
		return star;
	}
}
