/*
 * Wraps a daily cumulative charge target row for a DayTotalChargeActivity. It reads the required
 * charge per day and the required number of days from its template. For display, the day count is
 * the main figure and the per-day charge is the second.
 */
package com.elsabex.lj.gameserver.goodactivity.target.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.impl.DayTotalChargeActivity;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityDayTotalChargeTargetTemplate;

/**
 * 每日累充
 */
public class DayTotalChargeTargetUnit extends AbstractGoodActivityTargetUnit {

	public DayTotalChargeTargetUnit(DayTotalChargeActivity activity, GoodActivityDayTotalChargeTargetTemplate targetTpl) {
		super(activity, targetTpl);
	}

	public GoodActivityDayTotalChargeTargetTemplate getTargetTpl() {
		return (GoodActivityDayTotalChargeTargetTemplate) super.getTargetTpl();
	}

	public int getChargeNum() {
		return getTargetTpl().getChargeNum();
	}

	public int getDayNum() {
		return getTargetTpl().getDayNum();
	}

	@Override
	public int getShowNeedNum() {
		// The main display number is the day count, not the charge amount.
		return getDayNum();
	}

	@Override
	public int getShowNeedNumSecond() {
		return getChargeNum();
	}
}
