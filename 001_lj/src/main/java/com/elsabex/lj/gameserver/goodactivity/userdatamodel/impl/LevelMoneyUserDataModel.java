/*
 * Level investment progress: the parent's level checks use each target's needLevel. The cast
 * requires every target of the activity to be a LevelMoneyTargetUnit, or a ClassCastException is
 * thrown.
 */
package com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl;

import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.target.impl.LevelMoneyTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.LevelMoneyUserGoodActivity;

/**
 * 等级投资
 */
public class LevelMoneyUserDataModel extends AbstractLevelUserDataModel {

	public LevelMoneyUserDataModel(LevelMoneyUserGoodActivity userActivity) {
		super(userActivity);
	}

	@Override
	protected int getNeedLevel(AbstractGoodActivityTargetUnit unit) {
		return ((LevelMoneyTargetUnit) unit).getNeedLevel();
	}
}
