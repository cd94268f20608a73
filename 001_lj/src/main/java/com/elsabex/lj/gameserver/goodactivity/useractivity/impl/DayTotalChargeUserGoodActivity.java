/*
 * Per-character wrapper for a DayTotalChargeActivity whose constructor narrows the activity type
 * and whose hook creates the matching DayTotalChargeUserDataModel.
 */
package com.elsabex.lj.gameserver.goodactivity.useractivity.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.impl.DayTotalChargeActivity;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl.DayTotalChargeUserDataModel;

public class DayTotalChargeUserGoodActivity extends AbstractUserGoodActivity {

	public DayTotalChargeUserGoodActivity(long charId,
			DayTotalChargeActivity activity) {
		super(charId, activity);
	}

	/**
	 * Called once from the superclass constructor; the narrower return type still satisfies the
	 * abstract signature.
	 */
	@Override
	protected DayTotalChargeUserDataModel buildUserDataModel() {
		// 这里需要把自身传递到userdatamodel里.
		return new DayTotalChargeUserDataModel(this);
	}

}
