/*
 * Plugs the level-up activity into the AbstractGoodActivity hooks: it tags itself LEVEL_UP, reads
 * plain numeric target templates, wraps each in a NumTargetUnit and gives each character a
 * LevelUpUserGoodActivity. The numeric template and unit are shared with the total-charge and
 * seven-day login kinds, so only the type tag and the user activity class set this one apart.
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
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.LevelUpUserGoodActivity;

/**
 * 升级活动
 */
public class LevelUpActivity extends AbstractGoodActivity {

	public LevelUpActivity(GoodActivityPO goodActivityPO) {
		super(goodActivityPO);
	}

	@Override
	public GoodActivityType getGoodActivityType() {
		return GoodActivityType.LEVEL_UP;
	}

	@Override
	protected Class<GoodActivityNumTargetTemplate> getTargetTplClass() {
		return GoodActivityNumTargetTemplate.class;
	}

	@Override
	protected AbstractGoodActivityTargetUnit buildTargetUnit(GoodActivityTargetTemplate tpl) {
		// The cast only succeeds for a GoodActivityNumTargetTemplate; any other template subclass
		// throws ClassCastException.
		return new NumTargetUnit(this, (GoodActivityNumTargetTemplate) tpl);
	}

	@Override
	public AbstractUserGoodActivity buildUserGoodActivity(long charId) {
		// Each call makes a fresh per-character object bound to this activity.
		return new LevelUpUserGoodActivity(charId, this);
	}
}
