/*
 * Row template keyed by VIP level that holds the experience needed for the next level and a daily
 * reward id; check only rejects a negative requirement.
 */
package com.elsabex.lj.gameserver.vip.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * VIP升级模板：id为VIP等级
 */
@ExcelRowBinding
public class VipUpgradeTemplate extends TemplateObject {

	/** 升到下一级所需经验 */
	@ExcelCellBinding(offset = 1)
	protected long requireExp;

	/** 每日奖励id，0为无 */
	@ExcelCellBinding(offset = 2)
	protected int dayRewardId;

	public long getRequireExp() {
		return requireExp;
	}

	public int getDayRewardId() {
		return dayRewardId;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Zero is accepted, so a level can need no extra experience; dayRewardId is not checked
		// here.
		if (requireExp < 0) {
			throw new TemplateConfigException(sheetName, id, 2, "升级所需经验不能小于0");
		}
	}
}
