/*
 * Configuration row bound from a spreadsheet. The row id is the first rank of a band, and column 1
 * holds the reward id for that band.
 */
package com.elsabex.lj.gameserver.corpsboss.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 军团boss击杀数排行奖励模板, id为该档起始名次
 */
@ExcelRowBinding
public class CorpsBossCountRankTemplate extends TemplateObject {

	/** 奖励id */
	@ExcelCellBinding(offset = 1)
	protected int rewardId;

	public int getRewardId() {
		return rewardId;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Zero is accepted. The 1 passed to the exception matches the column offset of rewardId,
		// so the error points at that cell.
		if (rewardId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 1, "rewardId < 0");
		}
	}
}
