/*
 * Exposes the settings of an every-cost target to its EveryCostActivity, each read from the
 * template on every call: the spend per reward, the reward cap, the currency and the cost source.
 * For display, the reward cap is the main figure and the per-reward spend is the second.
 */
package com.elsabex.lj.gameserver.goodactivity.target.impl;

import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.goodactivity.activity.GoodActivityDef;
import com.elsabex.lj.gameserver.goodactivity.activity.impl.EveryCostActivity;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityEveryCostTargetTemplate;

/**
 * 每次消费
 */
public class EveryCostTargetUnit extends AbstractGoodActivityTargetUnit {

	public EveryCostTargetUnit(EveryCostActivity activity, GoodActivityEveryCostTargetTemplate targetTpl) {
		super(activity, targetTpl);
	}

	public GoodActivityEveryCostTargetTemplate getTargetTpl() {
		return (GoodActivityEveryCostTargetTemplate) super.getTargetTpl();
	}

	public int getCostNum() {
		return getTargetTpl().getCostNum();
	}

	public int getMaxRewardTimes() {
		return getTargetTpl().getMaxRewardTimes();
	}

	public Currency getCurrency() {
		return getTargetTpl().getCurrency();
	}

	public GoodActivityDef.CostSourceEnum getCostSource() {
		return getTargetTpl().getCostSource();
	}

	@Override
	public int getShowNeedNum() {
		// The main shown need is the reward-times cap, so a template value of 5 displays as 5 even
		// though the spend per reward is shown separately.
		return getMaxRewardTimes();
	}

	@Override
	public int getShowNeedNumSecond() {
		return getCostNum();
	}
}
