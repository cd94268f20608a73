/*
 * Binds one config row keyed by the starting count of a band of ended streaks, with cell 1 as the
 * bonus for ending such a streak; loading fails on a negative score, while 0 passes.
 */
package com.elsabex.lj.gameserver.nvn.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 讨伐终结对方连胜的加分，id为被终结的连胜次数段的起始次数
 */
@ExcelRowBinding
public class NvnEndConWinScoreTemplate extends TemplateObject {

	/** 终结连胜加分 */
	@ExcelCellBinding(offset = 1)
	protected int score;

	public int getScore() {
		return score;
	}

	@Override
	public void check() throws TemplateConfigException {
		if (score < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 1, "score < 0");
		}
	}
}
