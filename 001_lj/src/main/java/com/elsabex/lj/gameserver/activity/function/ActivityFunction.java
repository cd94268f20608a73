/*
 * Defines the action run for a human when an activity is clicked.
 */
package com.elsabex.lj.gameserver.activity.function;

import com.elsabex.lj.gameserver.human.Human;

public interface ActivityFunction {
	/**
	 * 点击活动后执行逻辑
	 * 
	 * @param human
	 */
	public void onClick(Human human);
}
