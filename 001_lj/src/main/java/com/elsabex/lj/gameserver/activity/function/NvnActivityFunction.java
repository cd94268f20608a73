/*
 * Click action for the Nvn activity, which hands the clicking human to the Nvn service's enterNvn.
 */
package com.elsabex.lj.gameserver.activity.function;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 点击车轮战活动：进入车轮战地图
 */
public class NvnActivityFunction implements ActivityFunction {

	@Override
	public void onClick(Human human) {
		Globals.getNvnService().enterNvn(human);
	}
}
