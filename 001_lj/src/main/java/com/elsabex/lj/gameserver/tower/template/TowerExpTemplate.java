/*
 * Maps one spreadsheet row holding, for a character level range, an experience coefficient for
 * each team size from one to five and a list of per-level experience entries. The list is filled
 * from the ten columns 8 through 17, each bound as one TowerGetExpTemplate. check rejects a row
 * whose lower level bound exceeds the upper one.
 */
package com.elsabex.lj.gameserver.tower.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.ExcelCollectionMapping;
import com.elsabex.lj.core.template.TemplateObject;

import java.util.List;

/**
 * 锁妖塔挂机经验：等级区间内按队伍人数的经验系数及各层经验
 */
@ExcelRowBinding
public class TowerExpTemplate extends TemplateObject {
	/** 人物等级下限 */
	@ExcelCellBinding(offset = 1)
	protected int levelMin;

	/** 人物等级上限 */
	@ExcelCellBinding(offset = 2)
	protected int levelMax;

	/** 1人经验系数 */
	@ExcelCellBinding(offset = 3)
	protected int oneCoef;

	/** 2人经验系数 */
	@ExcelCellBinding(offset = 4)
	protected int twoCoef;

	/** 3人经验系数 */
	@ExcelCellBinding(offset = 5)
	protected int threeCoef;

	/** 4人经验系数 */
	@ExcelCellBinding(offset = 6)
	protected int fourCoef;

	/** 5人经验系数 */
	@ExcelCellBinding(offset = 7)
	protected int fiveCoef;

	/** 各层经验，第i列为第i层 */
	@ExcelCollectionMapping(clazz = TowerGetExpTemplate.class, collectionNumber = "8;9;10;11;12;13;14;15;16;17")
	protected List<TowerGetExpTemplate> expList;

	@Override
	public void check() throws TemplateConfigException {
		if (levelMin > levelMax) {
			throw new TemplateConfigException(sheetName, id, "等级下限超过了上限！");
		}
	}

	public int getLevelMin() {
		return levelMin;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public int getOneCoef() {
		return oneCoef;
	}

	public int getTwoCoef() {
		return twoCoef;
	}

	public int getThreeCoef() {
		return threeCoef;
	}

	public int getFourCoef() {
		return fourCoef;
	}

	public int getFiveCoef() {
		return fiveCoef;
	}

	/**
	 * Returns the bound list itself, with one entry for each mapped column.
	 */
	public List<TowerGetExpTemplate> getExpList() {
		return expList;
	}
}
