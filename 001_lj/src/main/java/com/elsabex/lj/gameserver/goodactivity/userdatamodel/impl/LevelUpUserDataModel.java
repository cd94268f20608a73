/*
 * Level-up activity progress: the required level of each target is its NumTargetUnit need number,
 * read by the parent's level checks. Any other unit type fails the cast.
 */
package com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl;

import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.target.impl.NumTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.LevelUpUserGoodActivity;

/**
 * 升级活动
 */
public class LevelUpUserDataModel extends AbstractLevelUserDataModel {

	public LevelUpUserDataModel(LevelUpUserGoodActivity userActivity) {
		super(userActivity);
	}

	@Override
	protected int getNeedLevel(AbstractGoodActivityTargetUnit unit) {
		return ((NumTargetUnit) unit).getNeedNum();
	}
}
