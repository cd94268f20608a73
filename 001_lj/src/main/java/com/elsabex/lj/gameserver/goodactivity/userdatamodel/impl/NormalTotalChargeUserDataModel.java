/*
 * Plain cumulative charge progress: the parent's running total is compared with each target's
 * NumTargetUnit need number. For example, a need of 1000 is reached once the total reaches 1000.
 */
package com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl;

import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.target.impl.NumTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.NormalTotalChargeUserGoodActivity;

/**
 * 普通累充
 */
public class NormalTotalChargeUserDataModel extends AbstractTotalChargeUserDataModel {

	public NormalTotalChargeUserDataModel(NormalTotalChargeUserGoodActivity userActivity) {
		super(userActivity);
	}

	@Override
	protected int getNeedCharge(AbstractGoodActivityTargetUnit unit) {
		return ((NumTargetUnit) unit).getNeedNum();
	}
}
