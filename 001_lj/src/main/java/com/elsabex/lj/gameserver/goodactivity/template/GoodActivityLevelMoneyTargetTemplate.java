/*
 * A config row for a level investment target. It holds a display group, a prerequisite target, a
 * bound-gold cost and the required level, plus an optional VIP function limit and an optional
 * window measured in hours from the activity start. There is no extra check(), so the VIP id is
 * resolved only on demand by getVipLimit.
 */
package com.elsabex.lj.gameserver.goodactivity.template;

import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.vip.VipDef.VipFuncTypeEnum;

/**
 * 等级投资目标：花费绑金，达到等级后领取
 */
@ExcelRowBinding
public class GoodActivityLevelMoneyTargetTemplate extends GoodActivityTargetTemplate {
	/** 显示分组 */
	@ExcelCellBinding(offset = 3)
	protected int groupId;

	/** 前置目标id */
	@ExcelCellBinding(offset = 4)
	protected int preTargetId;

	/** 花费绑金 */
	@ExcelCellBinding(offset = 5)
	protected int costBond;

	/** 需要的等级 */
	@ExcelCellBinding(offset = 6)
	protected int needLevel;

	/** vip功能限制，0为不限 */
	@ExcelCellBinding(offset = 7)
	protected int vipLimitId;

	/** 活动开始后可投资的小时数，0为不限 */
	@ExcelCellBinding(offset = 8)
	protected int timeLimitNum;

	public int getGroupId() {
		return groupId;
	}

	public int getPreTargetId() {
		return preTargetId;
	}

	public int getCostBond() {
		return costBond;
	}

	public int getNeedLevel() {
		return needLevel;
	}

	public int getVipLimitId() {
		return vipLimitId;
	}

	public int getTimeLimitNum() {
		return timeLimitNum;
	}

	/** vip功能限制，没有时为null */
	public VipFuncTypeEnum getVipLimit() {
		// An id of 0 or below means no limit and returns null without a lookup; a positive id is
		// passed to VipFuncTypeEnum.valueOf unchanged.
		return vipLimitId > 0 ? VipFuncTypeEnum.valueOf(vipLimitId) : null;
	}
}
