/*
 * Defines a good-activity target keyed on a VIP level. It narrows the template type and exposes
 * the template's required VIP level, adding no checks or display overrides of its own.
 */
package com.elsabex.lj.gameserver.goodactivity.target.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.impl.VipLevelActivity;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityVipLevelTargetTemplate;

/**
 * Vip等级
 * 
 *
 */
public class VipLevelTargetUnit extends AbstractGoodActivityTargetUnit {

	public VipLevelTargetUnit(VipLevelActivity activity, GoodActivityVipLevelTargetTemplate targetTpl) {
		super(activity, targetTpl);
	}

	public GoodActivityVipLevelTargetTemplate getTargetTpl() {
		return (GoodActivityVipLevelTargetTemplate) super.getTargetTpl();
	}

	public int getNeedVipLevel() {
		return getTargetTpl().getNeedVipLevel();
	}

}
