/*
 * Spreadsheet-bound config row giving the gold cost of one purchase of arena challenge times;
 * check fails the load with column 1 when the cost is negative, while a cost of 0 is accepted.
 */
package com.elsabex.lj.gameserver.arena.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 竞技场购买挑战次数的消耗，id为今日第几次购买
 */
@ExcelRowBinding
public class ArenaBuyTimesTemplate extends TemplateObject {

	/** 消耗金子 */
	@ExcelCellBinding(offset = 1)
	protected int cost;

	public int getCost() {
		return cost;
	}

	@Override
	public void check() throws TemplateConfigException {
		if (cost < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 1, "cost < 0");
		}
	}
}
