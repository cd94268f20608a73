package com.elsabex.lj.gameserver.reward;

import com.elsabex.lj.gameserver.reward.RewardDef.RewardAddedFromType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAddedType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAmendType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardReasonType;

import java.util.Map;

/**
 * 奖励修正器
 */
public interface IRewardAmend {

	/** 增益来源 */
	RewardAddedFromType getAddedType();

	/**
	 * 修正值
	 * 
	 * @param uuid 角色或军团id
	 * @return 增益类型到增益值, null表示不修正
	 */
	Map<RewardAddedType, Integer> getAmendMap(long uuid, RewardReasonType rewardReasonType, RewardAmendType amendType);
}
