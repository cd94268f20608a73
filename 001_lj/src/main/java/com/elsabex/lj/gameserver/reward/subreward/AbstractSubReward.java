/*
 * Base class for sub-rewards. It stores the owning Reward and the reward type and lets every
 * giving check pass by default. toString joins the class's simple name with the subclass's
 * getMsgString.
 */
package com.elsabex.lj.gameserver.reward.subreward;

import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.reward.ISubReward;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardType;

/**
 * 子奖励基类
 */
public abstract class AbstractSubReward implements ISubReward {

	/** 所属奖励 */
	protected Reward reward;
	/** 奖励类型 */
	protected RewardType rewardType;

	/**
	 * Subclasses read the reason type, params and bind type through reward when giving.
	 */
	public AbstractSubReward(Reward reward, RewardType rewardType) {
		this.reward = reward;
		this.rewardType = rewardType;
	}

	@Override
	public RewardType getRewardType() {
		return rewardType;
	}

	/**
	 * 默认总能给予, 需占用背包等资源的子奖励覆盖此方法
	 */
	@Override
	public boolean canGiveReward(Human human, boolean notify) {
		return true;
	}

	@Override
	public String toString() {
		// Relies on the subclass's getMsgString, so the output shows the current accumulated
		// content.
		return getClass().getSimpleName() + getMsgString();
	}
}
