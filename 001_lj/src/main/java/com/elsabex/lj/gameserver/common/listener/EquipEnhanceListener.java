/*
 * Callback for a successful equipment enhancement, given the owner and a grade.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.gameserver.human.Human;

public interface EquipEnhanceListener {
	public void onEnhanceEquipSuccess(Human owner, int grade);
}
