/*
 * Normal difficulty manager; it adds nothing to the inherited siege task state.
 */
package com.elsabex.lj.gameserver.siegedemontask;

import com.elsabex.lj.gameserver.human.Human;

public class SiegeDemonNormalTaskManager extends AbstractiegeDemonTaskManager{

	public SiegeDemonNormalTaskManager(Human owner) {
		super(owner);
	}
}
