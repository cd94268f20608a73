/*
 * Click action for the corps war activity, which passes the clicking human straight to the corps
 * war service's enterCorpsWar.
 */
package com.elsabex.lj.gameserver.activity.function;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 点击帮派竞赛活动：进入竞赛地图
 */
public class CorpsWarActivityFunction implements ActivityFunction {

	@Override
	public void onClick(Human human) {
		Globals.getCorpsWarService().enterCorpsWar(human);
	}
}
