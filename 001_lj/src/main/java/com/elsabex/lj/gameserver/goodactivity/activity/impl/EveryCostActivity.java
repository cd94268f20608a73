/*
 * Plugs the every-cost activity into the AbstractGoodActivity hooks it overrides: it tags itself
 * EVERY_COST, reads its targets as every-cost target templates, wraps each one in an
 * EveryCostTargetUnit and gives each character an EveryCostUserGoodActivity.
 */
package com.elsabex.lj.gameserver.goodactivity.activity.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.AbstractGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.activity.GoodActivityDef.GoodActivityType;
import com.elsabex.lj.gameserver.goodactivity.persistance.GoodActivityPO;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.target.impl.EveryCostTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityEveryCostTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.EveryCostUserGoodActivity;

/**
 * 每次消费
 */
public class EveryCostActivity extends AbstractGoodActivity {

	/**
	 * The stored activity record goes straight to the base class; this class keeps no state of its
	 * own.
	 */
	public EveryCostActivity(GoodActivityPO goodActivityPO) {
		super(goodActivityPO);
	}

	@Override
	public GoodActivityType getGoodActivityType() {
		return GoodActivityType.EVERY_COST;
	}

	@Override
	protected Class<GoodActivityEveryCostTargetTemplate> getTargetTplClass() {
		return GoodActivityEveryCostTargetTemplate.class;
	}

	@Override
	protected AbstractGoodActivityTargetUnit buildTargetUnit(GoodActivityTargetTemplate tpl) {
		// The cast only holds for a GoodActivityEveryCostTargetTemplate; any other template
		// subclass throws ClassCastException here.
		return new EveryCostTargetUnit(this, (GoodActivityEveryCostTargetTemplate) tpl);
	}

	@Override
	public AbstractUserGoodActivity buildUserGoodActivity(long charId) {
		// Each call builds a new per-character object bound to this activity and does not look up
		// an existing one.
		return new EveryCostUserGoodActivity(charId, this);
	}
}
