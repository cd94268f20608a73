/*
 * Charge-then-buy progress: the parent's running charge total is compared with each target's
 * chargeNum. Targets must be TotalChargeBuyTargetUnit for the cast to succeed.
 */
package com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl;

import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.target.impl.TotalChargeBuyTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.TotalChargeBuyUserGoodActivity;

/**
 * 累充换购：累充达到额度后可花费绑金换购
 */
public class TotalChargeBuyUserDataModel extends AbstractTotalChargeUserDataModel {

	public TotalChargeBuyUserDataModel(TotalChargeBuyUserGoodActivity userActivity) {
		super(userActivity);
	}

	@Override
	protected int getNeedCharge(AbstractGoodActivityTargetUnit unit) {
		return ((TotalChargeBuyTargetUnit) unit).getChargeNum();
	}
}
