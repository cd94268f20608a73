/*
 * Plugs the normal cumulative-charge activity into the AbstractGoodActivity hooks: it tags itself
 * NORMAL_TOTAL_CHARGE, reads numeric target templates, wraps each in a NumTargetUnit and gives
 * each character a NormalTotalChargeUserGoodActivity. It shares the numeric template and unit with
 * the level-up and seven-day login kinds and differs from them only in its type tag and user
 * activity class.
 */
package com.elsabex.lj.gameserver.goodactivity.activity.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.AbstractGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.activity.GoodActivityDef.GoodActivityType;
import com.elsabex.lj.gameserver.goodactivity.persistance.GoodActivityPO;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.target.impl.NumTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityNumTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.NormalTotalChargeUserGoodActivity;

/**
 * 普通累充
 */
public class NormalTotalChargeActivity extends AbstractGoodActivity {

	public NormalTotalChargeActivity(GoodActivityPO goodActivityPO) {
		super(goodActivityPO);
	}

	@Override
	public GoodActivityType getGoodActivityType() {
		return GoodActivityType.NORMAL_TOTAL_CHARGE;
	}

	@Override
	protected Class<GoodActivityNumTargetTemplate> getTargetTplClass() {
		return GoodActivityNumTargetTemplate.class;
	}

	@Override
	protected AbstractGoodActivityTargetUnit buildTargetUnit(GoodActivityTargetTemplate tpl) {
		// Only a GoodActivityNumTargetTemplate survives this cast; any other subclass throws
		// ClassCastException.
		return new NumTargetUnit(this, (GoodActivityNumTargetTemplate) tpl);
	}

	@Override
	public AbstractUserGoodActivity buildUserGoodActivity(long charId) {
		// Every call returns a new per-character object bound to this activity.
		return new NormalTotalChargeUserGoodActivity(charId, this);
	}
}
