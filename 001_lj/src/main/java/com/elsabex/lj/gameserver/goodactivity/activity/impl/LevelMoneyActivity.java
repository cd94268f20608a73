/*
 * Plugs the level investment activity into the AbstractGoodActivity hooks: it tags itself
 * LEVEL_MONEY, reads its targets as level-money target templates, wraps each one in a
 * LevelMoneyTargetUnit and gives each character a LevelMoneyUserGoodActivity.
 */
package com.elsabex.lj.gameserver.goodactivity.activity.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.AbstractGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.activity.GoodActivityDef.GoodActivityType;
import com.elsabex.lj.gameserver.goodactivity.persistance.GoodActivityPO;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.target.impl.LevelMoneyTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityLevelMoneyTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.LevelMoneyUserGoodActivity;

/**
 * 等级投资
 */
public class LevelMoneyActivity extends AbstractGoodActivity {

	/**
	 * Only the stored record is passed on to the base class; there are no fields here to set up.
	 */
	public LevelMoneyActivity(GoodActivityPO goodActivityPO) {
		super(goodActivityPO);
	}

	@Override
	public GoodActivityType getGoodActivityType() {
		return GoodActivityType.LEVEL_MONEY;
	}

	@Override
	protected Class<GoodActivityLevelMoneyTargetTemplate> getTargetTplClass() {
		return GoodActivityLevelMoneyTargetTemplate.class;
	}

	@Override
	protected AbstractGoodActivityTargetUnit buildTargetUnit(GoodActivityTargetTemplate tpl) {
		// The template must be a GoodActivityLevelMoneyTargetTemplate; any other subclass makes
		// the cast throw ClassCastException.
		return new LevelMoneyTargetUnit(this, (GoodActivityLevelMoneyTargetTemplate) tpl);
	}

	@Override
	public AbstractUserGoodActivity buildUserGoodActivity(long charId) {
		// A new per-character object is created on every call, tied to this activity instance.
		return new LevelMoneyUserGoodActivity(charId, this);
	}
}
