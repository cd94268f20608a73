/*
 * A single-number target used by any AbstractGoodActivity whose goal is one count, such as a
 * charge total, a level or a login-day count. The only shown need is that number, taken from
 * GoodActivityNumTargetTemplate.
 */
package com.elsabex.lj.gameserver.goodactivity.target.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.AbstractGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityNumTargetTemplate;

/**
 * 数量类目标（累充、升级、登录天数）
 */
public class NumTargetUnit extends AbstractGoodActivityTargetUnit {

	public NumTargetUnit(AbstractGoodActivity activity, GoodActivityNumTargetTemplate targetTpl) {
		super(activity, targetTpl);
	}

	public GoodActivityNumTargetTemplate getTargetTpl() {
		return (GoodActivityNumTargetTemplate) super.getTargetTpl();
	}

	/**
	 * The same value serves as the level, charge or day threshold, depending on the data model
	 * that reads it.
	 */
	public int getNeedNum() {
		return getTargetTpl().getNeedNum();
	}

	@Override
	public int getShowNeedNum() {
		return getNeedNum();
	}
}
