/*
 * Links one character to an EveryCostActivity and, during construction, gets an
 * EveryCostUserDataModel that receives this wrapper.
 */
package com.elsabex.lj.gameserver.goodactivity.useractivity.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.impl.EveryCostActivity;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl.EveryCostUserDataModel;

public class EveryCostUserGoodActivity extends AbstractUserGoodActivity {

	public EveryCostUserGoodActivity(long charId,
			EveryCostActivity activity) {
		super(charId, activity);
	}

	/**
	 * Invoked by the superclass constructor after charId and activity are set, before this
	 * subclass finishes constructing.
	 */
	@Override
	protected EveryCostUserDataModel buildUserDataModel() {
		// 这里需要把自身传递到userdatamodel里.
		return new EveryCostUserDataModel(this);
	}

}
