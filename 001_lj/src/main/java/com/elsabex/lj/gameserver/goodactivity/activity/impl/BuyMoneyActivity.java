/*
 * Buy-currency event activity that fills in the hooks of AbstractGoodActivity. It supplies the
 * activity type, the template class whose rows become its targets, the target unit built from each
 * row and the per-player activity. The base constructor calls these hooks before this class's
 * constructor body runs, so they must not rely on instance fields; the ones here use only
 * constants and this.
 */
package com.elsabex.lj.gameserver.goodactivity.activity.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.AbstractGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.activity.GoodActivityDef.GoodActivityType;
import com.elsabex.lj.gameserver.goodactivity.persistance.GoodActivityPO;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.target.impl.BuyMoneyTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityBuyMoneyTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.BuyMoneyUserGoodActivity;

/**
 * 购买货币
 */
public class BuyMoneyActivity extends AbstractGoodActivity {

	public BuyMoneyActivity(GoodActivityPO goodActivityPO) {
		super(goodActivityPO);
	}

	@Override
	public GoodActivityType getGoodActivityType() {
		return GoodActivityType.BUY_MONEY;
	}

	@Override
	protected Class<GoodActivityBuyMoneyTargetTemplate> getTargetTplClass() {
		return GoodActivityBuyMoneyTargetTemplate.class;
	}

	@Override
	protected AbstractGoodActivityTargetUnit buildTargetUnit(GoodActivityTargetTemplate tpl) {
		// The cast matches because the base constructor only passes rows fetched through
		// getTargetTplClass.
		return new BuyMoneyTargetUnit(this, (GoodActivityBuyMoneyTargetTemplate) tpl);
	}

	@Override
	public AbstractUserGoodActivity buildUserGoodActivity(long charId) {
		return new BuyMoneyUserGoodActivity(charId, this);
	}
}
