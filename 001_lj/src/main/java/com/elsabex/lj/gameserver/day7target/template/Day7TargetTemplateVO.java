/*
 * Holds one spreadsheet row of seven-day target settings: the day from cell offset 1 and the quest
 * id from cell offset 2. Each setter validates its value and throws TemplateConfigException
 * instead of storing a bad one.
 */
package com.elsabex.lj.gameserver.day7target.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 七日目标所需属性
 *
 */
@ExcelRowBinding
public abstract class Day7TargetTemplateVO extends TemplateObject {
	@ExcelCellBinding(offset = 1)
	protected int day;
	@ExcelCellBinding(offset = 2)
	protected int questId;

	/**
	 * @return the day
	 */
	public int getDay() {
		return day;
	}

	/**
	 * @param day the day to set
	 */
	public void setDay(int day) {
		// Day 0 gets its own message before the general range check.
		if (day == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 2, "[天数]day不可以为0");
		}
		// Only 1 to 7 passes; for example 8 or -1 is rejected and day keeps its old value.
		if (day > 7 || day < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 2, "[天数]day的值不合法，应为1至7之间");
		}
		this.day = day;
	}

	/**
	 * @return the questId
	 */
	public int getQuestId() {
		return questId;
	}

	/**
	 * @param questId the questId to set
	 */
	public void setQuestId(int questId) {
		// Any id below 1, including 0 and negatives, is rejected.
		if (questId < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3, "[目标任务Id]questId的值不得小于1");
		}
		this.questId = questId;
	}

	@Override
	public String toString() {
		StringBuilder tempBuilder = new StringBuilder();
		// 天数
		tempBuilder.append("day=").append(day);
		// 目标任务Id
		tempBuilder.append(",").append("questId=").append(questId);

		// The builder ends with a comma, so the result looks like
		// Day7TargetTemplateVO[day=3,questId=1001,].
		tempBuilder.append(",");
		return "Day7TargetTemplateVO[" + tempBuilder.toString() + "]";
	}
}
