/*
 * Joins a character to a TotalChargeBuyActivity; the base class keeps the pair and asks this class
 * for a TotalChargeBuyUserDataModel wrapping itself.
 */
package com.elsabex.lj.gameserver.goodactivity.useractivity.impl;

import com.elsabex.lj.gameserver.goodactivity.activity.impl.TotalChargeBuyActivity;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl.TotalChargeBuyUserDataModel;

public class TotalChargeBuyUserGoodActivity extends AbstractUserGoodActivity {

	public TotalChargeBuyUserGoodActivity(long charId,
			TotalChargeBuyActivity activity) {
		super(charId, activity);
	}

	/**
	 * The base constructor calls this, so code here must not read fields declared in this
	 * subclass.
	 */
	@Override
	protected TotalChargeBuyUserDataModel buildUserDataModel() {
		// 这里需要把自身传递到userdatamodel里.
		return new TotalChargeBuyUserDataModel(this);
	}

}
