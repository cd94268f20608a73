/*
 * Destination for a number of equipped pieces of a given color and enhancement grade. It only
 * holds these values; progress comes from the base class's recorded count.
 */
package com.elsabex.lj.gameserver.task.dest;

import com.elsabex.lj.gameserver.task.TaskDef.DestType;

/**
 * 主角身上有X件Y色装备，强化等级达到Z级
 */
public class EquipDest extends AbstractQuestDestination {
	private final int color;
	private final int grade;

	public EquipDest(int questId, int num, int color, int grade) {
		super(questId, DestType.EQUIP_NUM_X_COLOR_Y_GRADE_Z, num);
		this.color = color;
		this.grade = grade;
	}

	/**
	 * Rejects any of the three values that is not above 0 with a config error.
	 */
	public static void check(int num, int color, int grade) {
		checkPositive("装备数量", num);
		checkPositive("装备颜色", color);
		checkPositive("强化等级", grade);
	}

	public int getColor() {
		return color;
	}

	public int getGrade() {
		return grade;
	}
}
