/*
 * Spreadsheet-bound config row holding the reward ids granted after an arena challenge is won or
 * lost; check rejects any negative id at load time, reporting the sheet, row id and the column
 * offset of the bad cell.
 */
package com.elsabex.lj.gameserver.arena.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 竞技场挑战奖励，id为等级段的起始等级
 */
@ExcelRowBinding
public class ArenaBattleRewardTemplate extends TemplateObject {

	/** 胜利奖励id，0为无 */
	@ExcelCellBinding(offset = 1)
	protected int winRewardId;

	/** 失败奖励id，0为无 */
	@ExcelCellBinding(offset = 2)
	protected int lossRewardId;

	public int getWinRewardId() {
		return winRewardId;
	}

	public int getLossRewardId() {
		return lossRewardId;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Zero passes this check, so a row may grant no reward for either outcome.
		if (winRewardId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 1, "winRewardId < 0");
		}
		if (lossRewardId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "lossRewardId < 0");
		}
	}
}
