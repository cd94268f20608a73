/*
 * Validates the idle-battle probability constant at startup and can switch a player out of idle
 * mode.
 */
package com.elsabex.lj.gameserver.guaji;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 挂机服务
 */
public class GuaJiService implements InitializeRequired {

	/**
	 * 检查挂机相关的常量配置
	 */
	@Override
	public void init() {
		double prob = Globals.getGameConstants().getGuaJiProb();
		// A value outside the range 0 to 1, for example 1.5, stops initialization with an
		// IllegalStateException.
		if (prob < 0 || prob > 1) {
			throw new IllegalStateException("guaJiProb must be in [0,1]: " + prob);
		}
	}

	/**
	 * 停止挂机
	 */
	public void pauseGuaJi(Human human) {
		// Null players and players who are not idling are left unchanged.
		if (human != null && human.isInGuaJi()) {
			human.setInGuaJi(false);
		}
	}
}
