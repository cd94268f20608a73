/*
 * Amender registered under FROM_WORLD_LEVEL. Its getAmendMap ignores every argument and always
 * returns null, so any sub reward amended with its result returns early and keeps its amount.
 */
package com.elsabex.lj.gameserver.reward.amend;

import com.elsabex.lj.gameserver.reward.RewardDef.RewardAddedFromType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAddedType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAmendType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardReasonType;

import java.util.Map;

/**
 * 推图的世界级奖励修正器
 * 
 */
public class MissionWorldLevelRewardAmend extends AbstractRewardAmend {

	public MissionWorldLevelRewardAmend() {
		super(RewardAddedFromType.FROM_WORLD_LEVEL);
	}

	@Override
	public Map<RewardAddedType, Integer> getAmendMap(long uuid, RewardReasonType rewardReasonType,
			RewardAmendType amendType) {
		return null;
	}

}
