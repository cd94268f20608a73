/*
 * Daily cumulative-charge event activity that fills in the hooks of AbstractGoodActivity. It
 * supplies the activity type, its target template class, a target unit for each matching row and
 * the per-player activity. The base constructor calls these hooks before this class's body runs,
 * and they use only constants and this. It also opts in to daily mailing of unclaimed rewards.
 */
package com.elsabex.lj.gameserver.goodactivity.activity.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.AbstractGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.activity.GoodActivityDef.GoodActivityType;
import com.elsabex.lj.gameserver.goodactivity.persistance.GoodActivityPO;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.target.impl.DayTotalChargeTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityDayTotalChargeTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.DayTotalChargeUserGoodActivity;

/**
 * 每日累充，每天补发未领取的奖励
 */
public class DayTotalChargeActivity extends AbstractGoodActivity {

	public DayTotalChargeActivity(GoodActivityPO goodActivityPO) {
		super(goodActivityPO);
	}

	@Override
	public GoodActivityType getGoodActivityType() {
		return GoodActivityType.DAY_TOTAL_CHARGE;
	}

	@Override
	protected Class<GoodActivityDayTotalChargeTargetTemplate> getTargetTplClass() {
		return GoodActivityDayTotalChargeTargetTemplate.class;
	}

	@Override
	protected AbstractGoodActivityTargetUnit buildTargetUnit(GoodActivityTargetTemplate tpl) {
		return new DayTotalChargeTargetUnit(this, (GoodActivityDayTotalChargeTargetTemplate) tpl);
	}

	@Override
	public AbstractUserGoodActivity buildUserGoodActivity(long charId) {
		return new DayTotalChargeUserGoodActivity(charId, this);
	}

	@Override
	public boolean needGiveUnGotRewardPeriod() {
		return true;
	}
}
