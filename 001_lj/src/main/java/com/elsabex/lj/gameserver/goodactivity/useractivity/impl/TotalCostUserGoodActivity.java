/*
 * Ties a character to a TotalCostActivity, and the base constructor's hook call yields a
 * TotalCostUserDataModel that references this object.
 */
package com.elsabex.lj.gameserver.goodactivity.useractivity.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.impl.TotalCostActivity;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl.TotalCostUserDataModel;

public class TotalCostUserGoodActivity extends AbstractUserGoodActivity {

	public TotalCostUserGoodActivity(long charId,
			TotalCostActivity activity) {
		super(charId, activity);
	}

	/**
	 * The narrower return type is accepted because the model is a subtype of the abstract data
	 * model type.
	 */
	@Override
	protected TotalCostUserDataModel buildUserDataModel() {
		// 这里需要把自身传递到userdatamodel里.
		return new TotalCostUserDataModel(this);
	}

}
