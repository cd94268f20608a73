/*
 * Couples a character with a NormalTotalChargeActivity; construction stores both in the base class
 * and then creates a NormalTotalChargeUserDataModel holding this instance.
 */
package com.elsabex.lj.gameserver.goodactivity.useractivity.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.impl.NormalTotalChargeActivity;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl.NormalTotalChargeUserDataModel;

public class NormalTotalChargeUserGoodActivity extends AbstractUserGoodActivity {

	public NormalTotalChargeUserGoodActivity(long charId,
			NormalTotalChargeActivity activity) {
		super(charId, activity);
	}

	/**
	 * Runs once, from the superclass constructor, and the base class has no setter for the model,
	 * so this result is kept for the object's lifetime.
	 */
	@Override
	protected NormalTotalChargeUserDataModel buildUserDataModel() {
		// 这里需要把自身传递到userdatamodel里.
		return new NormalTotalChargeUserDataModel(this);
	}

}
