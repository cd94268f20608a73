/*
 * Defines a good-activity target reached by spending a set amount. From its template it exposes
 * the required amount, the currency it counts and the cost source enum, and its shown need number
 * is that amount. It overrides none of the check or cost methods.
 */
package com.elsabex.lj.gameserver.goodactivity.target.impl;

import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.goodactivity.activity.GoodActivityDef;
import com.elsabex.lj.gameserver.goodactivity.activity.impl.TotalCostActivity;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityTotalCostTargetTemplate;

/**
 * 累计消耗
 * 
 *
 */
public class TotalCostTargetUnit extends AbstractGoodActivityTargetUnit {

	public TotalCostTargetUnit(TotalCostActivity activity, GoodActivityTotalCostTargetTemplate targetTpl) {
		super(activity, targetTpl);
	}

	public GoodActivityTotalCostTargetTemplate getTargetTpl() {
		return (GoodActivityTotalCostTargetTemplate) super.getTargetTpl();
	}

	public int getCostNum() {
		return getTargetTpl().getCostNum();
	}

	public Currency getCurrency() {
		return getTargetTpl().getCurrency();
	}

	public GoodActivityDef.CostSourceEnum getCostSource() {
		return getTargetTpl().getCostSource();
	}

	@Override
	public int getShowNeedNum() {
		return getCostNum();
	}
}
