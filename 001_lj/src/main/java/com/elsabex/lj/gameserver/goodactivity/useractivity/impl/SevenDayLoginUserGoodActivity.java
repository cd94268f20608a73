/*
 * Represents one character's participation in a SevenDayLoginActivity, building a
 * SevenDayLoginUserDataModel from itself as the base constructor runs.
 */
package com.elsabex.lj.gameserver.goodactivity.useractivity.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.impl.SevenDayLoginActivity;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl.SevenDayLoginUserDataModel;

public class SevenDayLoginUserGoodActivity extends AbstractUserGoodActivity {

	/**
	 * The parameter type keeps this wrapper from being paired with any other activity kind.
	 */
	public SevenDayLoginUserGoodActivity(long charId,
			SevenDayLoginActivity activity) {
		super(charId, activity);
	}

	@Override
	protected SevenDayLoginUserDataModel buildUserDataModel() {
		// 这里需要把自身传递到userdatamodel里.
		return new SevenDayLoginUserDataModel(this);
	}

}
