/*
 * Plugs the seven-day login activity into the AbstractGoodActivity hooks: it tags itself
 * SEVEN_LOGIN, reads numeric target templates, wraps each in a NumTargetUnit and gives each
 * character a SevenDayLoginUserGoodActivity. The template and unit types match those of the
 * level-up and normal total-charge kinds, so the type tag and user activity class tell them apart.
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
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.SevenDayLoginUserGoodActivity;

/**
 * 七日登录
 */
public class SevenDayLoginActivity extends AbstractGoodActivity {

	public SevenDayLoginActivity(GoodActivityPO goodActivityPO) {
		super(goodActivityPO);
	}

	@Override
	public GoodActivityType getGoodActivityType() {
		return GoodActivityType.SEVEN_LOGIN;
	}

	@Override
	protected Class<GoodActivityNumTargetTemplate> getTargetTplClass() {
		return GoodActivityNumTargetTemplate.class;
	}

	@Override
	protected AbstractGoodActivityTargetUnit buildTargetUnit(GoodActivityTargetTemplate tpl) {
		// The cast needs a GoodActivityNumTargetTemplate; any other template subclass throws
		// ClassCastException.
		return new NumTargetUnit(this, (GoodActivityNumTargetTemplate) tpl);
	}

	@Override
	public AbstractUserGoodActivity buildUserGoodActivity(long charId) {
		// A new per-character object bound to this activity is built on each call.
		return new SevenDayLoginUserGoodActivity(charId, this);
	}
}
