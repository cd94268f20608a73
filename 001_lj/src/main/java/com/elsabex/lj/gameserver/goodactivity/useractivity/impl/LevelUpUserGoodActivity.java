/*
 * Holds one character's entry in a LevelUpActivity, with a LevelUpUserDataModel built from this
 * instance during construction.
 */
package com.elsabex.lj.gameserver.goodactivity.useractivity.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.impl.LevelUpActivity;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl.LevelUpUserDataModel;

public class LevelUpUserGoodActivity extends AbstractUserGoodActivity {

	/**
	 * Only a LevelUpActivity is accepted, keeping the activity and model types matched one to one.
	 */
	public LevelUpUserGoodActivity(long charId, LevelUpActivity activity) {
		super(charId, activity);
	}

	@Override
	protected LevelUpUserDataModel buildUserDataModel() {
		// 这里需要把自身传递到userdatamodel里.
		return new LevelUpUserDataModel(this);
	}

}
