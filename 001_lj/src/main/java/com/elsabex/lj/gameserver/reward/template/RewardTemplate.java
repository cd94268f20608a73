/*
 * Holds one reward item row: a reward type id with two integer parameters whose meaning depends on
 * the type. check first rejects unknown type ids, then hands type-specific validation to that
 * type's sub reward. The sub reward returns an error text or null.
 */
package com.elsabex.lj.gameserver.reward.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardType;
import com.elsabex.lj.gameserver.reward.RewardParam;

/**
 * 奖励项模板: 奖励类型及两个参数
 */
@ExcelRowBinding
public class RewardTemplate extends TemplateObject {

	/** 奖励类型 */
	@ExcelCellBinding(offset = 1)
	protected int rewardTypeId;
	/** 参数1, 如物品模板id、货币id、计算类型 */
	@ExcelCellBinding(offset = 2)
	protected int param1;
	/** 参数2, 如数量 */
	@ExcelCellBinding(offset = 3)
	protected int param2;

	public RewardType getRewardType() {
		return RewardType.valueOf(rewardTypeId);
	}

	public int getParam1() {
		return param1;
	}

	public int getParam2() {
		return param2;
	}

	public RewardParam toRewardParam() {
		// The type is resolved on each call, so the param carries a null type for an unknown id.
		// check rejects such rows when templates are loaded.
		return new RewardParam(getRewardType(), param1, param2);
	}

	@Override
	public void check() throws TemplateConfigException {
		if (getRewardType() == null) {
			throw new TemplateConfigException(sheetName, id, "奖励类型不存在！ rewardType=" + rewardTypeId);
		}
		// This call is reached only after the null check above, so getSubReward always has a type
		// to work with.
		String error = getRewardType().getSubReward().checkTemplate(this);
		if (error != null) {
			throw new TemplateConfigException(sheetName, id, error);
		}
	}
}
