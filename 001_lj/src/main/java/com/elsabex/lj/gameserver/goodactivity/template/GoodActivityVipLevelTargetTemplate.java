/*
 * A config row for a target reached at a required VIP level, read from column 3 after the base
 * activity and reward columns.
 */
package com.elsabex.lj.gameserver.goodactivity.template;

import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;

/**
 * vip等级目标
 */
@ExcelRowBinding
public class GoodActivityVipLevelTargetTemplate extends GoodActivityTargetTemplate {
	/** 需要的vip等级 */
	@ExcelCellBinding(offset = 3)
	protected int needVipLevel;

	public int getNeedVipLevel() {
		return needVipLevel;
	}
}
