/*
 * Configuration row for a corps war reward band. It holds the rank bounds, the reward id, whether
 * the reward is distributed by the corps, and the mail title and body. check only requires the
 * four numeric columns to be zero or above. The two mail text columns are not checked.
 */
package com.elsabex.lj.gameserver.corpswar.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 军团战排名奖励模板
 */
@ExcelRowBinding
public class CorpsWarRankRewardTemplate extends TemplateObject {

	/** 名次下限 */
	@ExcelCellBinding(offset = 1)
	protected int rankMin;

	/** 名次上限 */
	@ExcelCellBinding(offset = 2)
	protected int rankMax;

	/** 奖励id */
	@ExcelCellBinding(offset = 3)
	protected int rewardId;

	/** 是否为军团可分配奖励(1是) */
	@ExcelCellBinding(offset = 4)
	protected int canAlloate;

	/** 邮件标题 */
	@ExcelCellBinding(offset = 5)
	protected String mailTitle;

	/** 邮件内容 */
	@ExcelCellBinding(offset = 6)
	protected String mailContent;

	public int getRankMin() {
		return rankMin;
	}

	public int getRankMax() {
		return rankMax;
	}

	public int getRewardId() {
		return rewardId;
	}

	public int getCanAlloate() {
		return canAlloate;
	}

	public String getMailTitle() {
		return mailTitle;
	}

	public String getMailContent() {
		return mailContent;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Each failure passes the field's column offset, 1 to 4, so the error names the cell. Zero
		// passes. canAlloate is checked only for being negative, so any non-negative value passes,
		// not just 0 or 1.
		if (rankMin < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 1, "rankMin < 0");
		}
		if (rankMax < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "rankMax < 0");
		}
		if (rewardId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "rewardId < 0");
		}
		if (canAlloate < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 4, "canAlloate < 0");
		}
	}
}
