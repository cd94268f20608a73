/*
 * Destination for a number of skill effects of a given level set into holes of a given color.
 * check requires all three values above 0, and progress is the recorded count from the base class.
 */
package com.elsabex.lj.gameserver.task.dest;

import com.elsabex.lj.gameserver.task.TaskDef.DestType;

/**
 * 技能有X个Z级的效果镶嵌在Y色孔中
 */
public class SkillEffectEmbedDest extends AbstractQuestDestination {
	private final int color;
	private final int level;

	public SkillEffectEmbedDest(int questId, int num, int color, int level) {
		super(questId, DestType.SKILL_EFFECT_EMBED_NUM_X_COLOR_Y_LEVEL_Z, num);
		this.color = color;
		this.level = level;
	}

	public static void check(int num, int color, int level) {
		checkPositive("镶嵌数量", num);
		checkPositive("孔颜色", color);
		checkPositive("效果等级", level);
	}

	public int getColor() {
		return color;
	}

	public int getLevel() {
		return level;
	}
}
