/*
 * Base for reward amenders. It stores the source type passed to the constructor and returns it
 * from getAddedType, and leaves getAmendMap to the subclasses.
 */
package com.elsabex.lj.gameserver.reward.amend;

import com.elsabex.lj.gameserver.reward.IRewardAmend;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAddedFromType;

/**
 * 抽象奖励修正器, 不可实例化
 * 
 */
public abstract class AbstractRewardAmend implements IRewardAmend {
	private RewardAddedFromType type;

	public AbstractRewardAmend(RewardAddedFromType type) {
		this.type = type;
	}

	@Override
	public RewardAddedFromType getAddedType() {
		return type;
	}
}
