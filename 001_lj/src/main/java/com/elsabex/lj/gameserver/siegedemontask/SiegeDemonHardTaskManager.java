/*
 * Hard difficulty manager; it only passes the owning player to the shared siege task state.
 */
package com.elsabex.lj.gameserver.siegedemontask;

import com.elsabex.lj.gameserver.human.Human;

/**
 * 讨伐困难魔族任务管理
 */
public class SiegeDemonHardTaskManager extends AbstractiegeDemonTaskManager{

	public SiegeDemonHardTaskManager(Human owner) {
		super(owner);
	}
	
}
