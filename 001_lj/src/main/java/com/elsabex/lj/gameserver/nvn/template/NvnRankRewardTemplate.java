/*
 * Binds one row of a rank reward sheet by column offset, with the row id as the first rank of its
 * band. check throws when the start rank is below 1 or the reward id is negative. A reward id of 0
 * passes.
 */
package com.elsabex.lj.gameserver.nvn.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 讨伐月排名奖励，id为名次段的起始名次
 */
@ExcelRowBinding
public class NvnRankRewardTemplate extends TemplateObject {

	/** 奖励id，0为无奖励 */
	@ExcelCellBinding(offset = 1)
	protected int rewardId;

	/** 展示奖励id */
	@ExcelCellBinding(offset = 2)
	protected int showRewardId;

	/** 展示奖励名称 */
	@ExcelCellBinding(offset = 3)
	protected String showRewardName;

	/** 邮件标题 */
	@ExcelCellBinding(offset = 4)
	protected String mailTitle;

	/** 邮件内容 */
	@ExcelCellBinding(offset = 5)
	protected String mailContent;

	public int getRewardId() {
		return rewardId;
	}

	public int getShowRewardId() {
		return showRewardId;
	}

	public String getShowRewardName() {
		return showRewardName;
	}

	public String getMailTitle() {
		return mailTitle;
	}

	public String getMailContent() {
		return mailContent;
	}

	@Override
	public void check() throws TemplateConfigException {
		// A zero or negative id cannot be a starting rank, so the row is rejected with an
		// exception.
		if (getId() < 1) {
			throw new TemplateConfigException(getSheetName(), getId(), 0, "名次 < 1");
		}
		// Only negative reward ids fail, because 0 is allowed and stands for no reward.
		if (rewardId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 1, "rewardId < 0");
		}
	}
}
