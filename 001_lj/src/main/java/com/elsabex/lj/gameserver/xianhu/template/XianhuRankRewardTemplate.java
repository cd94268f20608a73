/*
 * Binds one spreadsheet row per reward rule: columns 1 to 3 give a rank type id, a rank ceiling
 * and a reward id. check() rejects a row whose type id maps to no XianhuRankType, whose ceiling is
 * zero or negative, or whose reward id has no RewardConfigTemplate.
 */
package com.elsabex.lj.gameserver.xianhu.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;
import com.elsabex.lj.gameserver.xianhu.XianhuDef.XianhuRankType;

/**
 * 仙葫排行奖励模板：某榜名次不超过上限时的奖励
 */
@ExcelRowBinding
public class XianhuRankRewardTemplate extends TemplateObject {

	/** 排行榜类型 */
	@ExcelCellBinding(offset = 1)
	protected int rankTypeId;

	/** 名次上限 */
	@ExcelCellBinding(offset = 2)
	protected int rankMax;

	/** 奖励id */
	@ExcelCellBinding(offset = 3)
	protected int rewardId;

	/**
	 * Converts the stored id on every call; check() treats a null result as an invalid type.
	 */
	public XianhuRankType getRankType() {
		return XianhuRankType.valueOf(rankTypeId);
	}

	public int getRankMax() {
		return rankMax;
	}

	public int getRewardId() {
		return rewardId;
	}

	@Override
	public void check() throws TemplateConfigException {
		if (getRankType() == null || rankMax <= 0) {
			throw new TemplateConfigException(sheetName, id, "排行榜类型或名次上限不正确");
		}
		if (templateService.get(rewardId, RewardConfigTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "奖励不存在 " + rewardId);
		}
	}
}
