/*
 * Spreadsheet row that weights one quest group for one pub level and one character level band;
 * questGroupId matches the field of the same name in PubTaskGroupTemplate rows.
 */
package com.elsabex.lj.gameserver.pubtask.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 酒馆任务模板：酒馆等级和人物等级区间下各任务组的权重
 */
@ExcelRowBinding
public class PubTaskTemplate extends TemplateObject {
	/** 酒馆等级 */
	@ExcelCellBinding(offset = 1)
	protected int pubLevel;

	/** 人物等级下限 */
	@ExcelCellBinding(offset = 2)
	protected int levelMin;

	/** 人物等级上限 */
	@ExcelCellBinding(offset = 3)
	protected int levelMax;

	/** 任务组id */
	@ExcelCellBinding(offset = 4)
	protected int questGroupId;

	/** 权重 */
	@ExcelCellBinding(offset = 5)
	protected int weight;

	/**
	 * The band must start at 1 or more and must not be reversed: 10..10 passes, while 20..10 or
	 * 0..5 fail. pubLevel, group id and weight are not checked here.
	 */
	@Override
	public void check() throws TemplateConfigException {
		if (levelMin < 1 || levelMax < levelMin) {
			throw new TemplateConfigException(sheetName, id, "人物等级区间非法");
		}
	}

	public int getPubLevel() {
		return pubLevel;
	}

	public int getLevelMin() {
		return levelMin;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public int getQuestGroupId() {
		return questGroupId;
	}

	public int getWeight() {
		return weight;
	}
}
