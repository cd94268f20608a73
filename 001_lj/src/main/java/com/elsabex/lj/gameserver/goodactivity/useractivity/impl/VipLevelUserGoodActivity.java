/*
 * Character-level wrapper for a VipLevelActivity whose data model, a VipLevelUserDataModel, is
 * created from this instance during construction.
 */
package com.elsabex.lj.gameserver.goodactivity.useractivity.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.impl.VipLevelActivity;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl.VipLevelUserDataModel;

public class VipLevelUserGoodActivity extends AbstractUserGoodActivity {

	/**
	 * Accepting only VipLevelActivity keeps the activity, wrapper and model kinds in step.
	 */
	public VipLevelUserGoodActivity(long charId,
			VipLevelActivity activity) {
		super(charId, activity);
	}

	@Override
	protected VipLevelUserDataModel buildUserDataModel() {
		// 这里需要把自身传递到userdatamodel里.
		return new VipLevelUserDataModel(this);
	}

}
