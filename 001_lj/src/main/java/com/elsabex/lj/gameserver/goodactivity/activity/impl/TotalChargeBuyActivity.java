/*
 * Plugs the cumulative-charge exchange activity into the AbstractGoodActivity hooks: it tags
 * itself TOTAL_CHARGE_BUY, reads its targets as total-charge-buy target templates, wraps each in a
 * TotalChargeBuyTargetUnit and gives each character a TotalChargeBuyUserGoodActivity.
 */
package com.elsabex.lj.gameserver.goodactivity.activity.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.AbstractGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.activity.GoodActivityDef.GoodActivityType;
import com.elsabex.lj.gameserver.goodactivity.persistance.GoodActivityPO;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.target.impl.TotalChargeBuyTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityTotalChargeBuyTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.TotalChargeBuyUserGoodActivity;

/**
 * 累充换购
 */
public class TotalChargeBuyActivity extends AbstractGoodActivity {

	/**
	 * The stored record is handed to the base class unchanged; no extra state is kept here.
	 */
	public TotalChargeBuyActivity(GoodActivityPO goodActivityPO) {
		super(goodActivityPO);
	}

	@Override
	public GoodActivityType getGoodActivityType() {
		return GoodActivityType.TOTAL_CHARGE_BUY;
	}

	@Override
	protected Class<GoodActivityTotalChargeBuyTargetTemplate> getTargetTplClass() {
		return GoodActivityTotalChargeBuyTargetTemplate.class;
	}

	@Override
	protected AbstractGoodActivityTargetUnit buildTargetUnit(GoodActivityTargetTemplate tpl) {
		// The cast only holds for a GoodActivityTotalChargeBuyTargetTemplate; any other template
		// subclass throws ClassCastException.
		return new TotalChargeBuyTargetUnit(this, (GoodActivityTotalChargeBuyTargetTemplate) tpl);
	}

	@Override
	public AbstractUserGoodActivity buildUserGoodActivity(long charId) {
		// Each call creates a new per-character object tied to this activity and does not reuse an
		// earlier one.
		return new TotalChargeBuyUserGoodActivity(charId, this);
	}
}
