/*
 * Pairs a character with a BuyMoneyActivity; the constructor accepts only that activity type, and
 * the hook supplies a BuyMoneyUserDataModel bound to this instance.
 */
package com.elsabex.lj.gameserver.goodactivity.useractivity.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.impl.BuyMoneyActivity;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl.BuyMoneyUserDataModel;

public class BuyMoneyUserGoodActivity extends AbstractUserGoodActivity {

	public BuyMoneyUserGoodActivity(long charId, BuyMoneyActivity activity) {
		super(charId, activity);
	}

	/**
	 * Runs inside the superclass constructor.
	 */
	@Override
	protected BuyMoneyUserDataModel buildUserDataModel() {
		return new BuyMoneyUserDataModel(this);
	}

}
