/*
 * Plugs the vip level activity into the AbstractGoodActivity hooks: it tags itself VIP_LEVEL,
 * reads its targets as vip-level target templates, wraps each in a VipLevelTargetUnit and gives
 * each character a VipLevelUserGoodActivity.
 */
package com.elsabex.lj.gameserver.goodactivity.activity.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.AbstractGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.activity.GoodActivityDef.GoodActivityType;
import com.elsabex.lj.gameserver.goodactivity.persistance.GoodActivityPO;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.target.impl.VipLevelTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityVipLevelTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.VipLevelUserGoodActivity;

/**
 * vip等级
 */
public class VipLevelActivity extends AbstractGoodActivity {

	/**
	 * The stored record is passed to the base class as is; there is no state of its own to set up.
	 */
	public VipLevelActivity(GoodActivityPO goodActivityPO) {
		super(goodActivityPO);
	}

	@Override
	public GoodActivityType getGoodActivityType() {
		return GoodActivityType.VIP_LEVEL;
	}

	@Override
	protected Class<GoodActivityVipLevelTargetTemplate> getTargetTplClass() {
		return GoodActivityVipLevelTargetTemplate.class;
	}

	@Override
	protected AbstractGoodActivityTargetUnit buildTargetUnit(GoodActivityTargetTemplate tpl) {
		// The cast only works for a GoodActivityVipLevelTargetTemplate; any other template
		// subclass throws ClassCastException.
		return new VipLevelTargetUnit(this, (GoodActivityVipLevelTargetTemplate) tpl);
	}

	@Override
	public AbstractUserGoodActivity buildUserGoodActivity(long charId) {
		// A new per-character object tied to this activity is made on each call.
		return new VipLevelUserGoodActivity(charId, this);
	}
}
