/*
 * Config row for a rank bracket holding a display reward id and the reward id for that bracket.
 */
package com.elsabex.lj.gameserver.arena.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 竞技场排名奖励，id为排名段的起始名次
 */
@ExcelRowBinding
public class ArenaRankRewardTemplate extends TemplateObject {

	/** 展示奖励id */
	@ExcelCellBinding(offset = 1)
	protected int showRewardId;

	/** 奖励id，每日排名奖励邮件所发，与展示奖励一致 */
	@ExcelCellBinding(offset = 2)
	protected int rewardId;

	public int getShowRewardId() {
		return showRewardId;
	}

	public int getRewardId() {
		return rewardId;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Only showRewardId is validated here, and 0 passes; rewardId loads without any check in
		// this class.
		if (showRewardId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 1, "showRewardId < 0");
		}
	}
}
