package com.elsabex.lj.gameserver.corpsboss.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 军团boss击杀数排行奖励模板
 */
@ExcelRowBinding
public class CorpsBossCountRankTemplate extends TemplateObject {

	/** 名次下限 */
	@ExcelCellBinding(offset = 1)
	protected int rankMin;

	/** 名次上限 */
	@ExcelCellBinding(offset = 2)
	protected int rankMax;

	/** 奖励id */
	@ExcelCellBinding(offset = 3)
	protected int rewardId;

	public int getRankMin() {
		return rankMin;
	}

	public int getRankMax() {
		return rankMax;
	}

	public int getRewardId() {
		return rewardId;
	}

	@Override
	public void check() throws TemplateConfigException {
		if (rankMin < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 1, "rankMin < 0");
		}
		if (rankMax < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "rankMax < 0");
		}
		if (rewardId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "rewardId < 0");
		}
	}
}
