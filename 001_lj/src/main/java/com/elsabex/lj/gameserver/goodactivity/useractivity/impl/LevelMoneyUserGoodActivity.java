/*
 * Binds a character to a LevelMoneyActivity; the base constructor stores both and then calls the
 * hook below to build a LevelMoneyUserDataModel.
 */
package com.elsabex.lj.gameserver.goodactivity.useractivity.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.impl.LevelMoneyActivity;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl.LevelMoneyUserDataModel;

public class LevelMoneyUserGoodActivity extends AbstractUserGoodActivity {

	public LevelMoneyUserGoodActivity(long charId, LevelMoneyActivity activity) {
		super(charId, activity);
	}

	/**
	 * The returned model is what getUserDataModel hands out afterwards.
	 */
	@Override
	protected LevelMoneyUserDataModel buildUserDataModel() {
		// 这里需要把自身传递到userdatamodel里.
		return new LevelMoneyUserDataModel(this);
	}

}
