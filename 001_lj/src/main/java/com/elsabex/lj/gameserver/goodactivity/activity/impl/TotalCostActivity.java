/*
 * Plugs the cumulative-spend activity into the AbstractGoodActivity hooks: it tags itself
 * TOTAL_COST, reads its targets as total-cost target templates, wraps each in a
 * TotalCostTargetUnit and gives each character a TotalCostUserGoodActivity.
 */
package com.elsabex.lj.gameserver.goodactivity.activity.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.AbstractGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.activity.GoodActivityDef.GoodActivityType;
import com.elsabex.lj.gameserver.goodactivity.persistance.GoodActivityPO;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.target.impl.TotalCostTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityTotalCostTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.TotalCostUserGoodActivity;

/**
 * 累计消费
 */
public class TotalCostActivity extends AbstractGoodActivity {

	/**
	 * Only the stored record is forwarded to the base class; this class adds no fields.
	 */
	public TotalCostActivity(GoodActivityPO goodActivityPO) {
		super(goodActivityPO);
	}

	@Override
	public GoodActivityType getGoodActivityType() {
		return GoodActivityType.TOTAL_COST;
	}

	@Override
	protected Class<GoodActivityTotalCostTargetTemplate> getTargetTplClass() {
		return GoodActivityTotalCostTargetTemplate.class;
	}

	@Override
	protected AbstractGoodActivityTargetUnit buildTargetUnit(GoodActivityTargetTemplate tpl) {
		// The template has to be a GoodActivityTotalCostTargetTemplate; any other subclass makes
		// the cast throw ClassCastException.
		return new TotalCostTargetUnit(this, (GoodActivityTotalCostTargetTemplate) tpl);
	}

	@Override
	public AbstractUserGoodActivity buildUserGoodActivity(long charId) {
		// Every call builds a fresh per-character object bound to this activity.
		return new TotalCostUserGoodActivity(charId, this);
	}
}
