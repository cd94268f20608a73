/*
 * Supplies a bonus only for HUMAN amends of WIN_ENEMY_REWARD rewards. It loads the player online
 * or from cache and reads the human and pet exp multiples from its GuaJiManager. Each multiple is
 * scaled into a LEADER_EXP or PET_EXP entry.
 */
package com.elsabex.lj.gameserver.reward.amend;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.guaji.GuaJiManager;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAddedFromType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAddedType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAmendType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardReasonType;

import java.util.HashMap;
import java.util.Map;

/**
 * 挂机奖励修正器
 * 
 */
public class GuaJiRewardAmend extends AbstractRewardAmend {

	public GuaJiRewardAmend() {
		super(RewardAddedFromType.FROM_GUA_JI);
	}

	@Override
	public Map<RewardAddedType, Integer> getAmendMap(long uuid, RewardReasonType rewardReasonType,
			RewardAmendType amendType) {
		// Any other amend type or reward reason gets null, so those rewards pass through
		// unchanged.
		if (amendType != RewardAmendType.HUMAN || rewardReasonType != RewardReasonType.WIN_ENEMY_REWARD) {
			return null;
		}
		Human human = Globals.getHumanCacheService().getHumanOnlineOrCache(uuid);
		if (human == null || human.getGuaJiManager() == null) {
			return null;
		}
		GuaJiManager guaJiManager = human.getGuaJiManager();
		Map<RewardAddedType, Integer> map = new HashMap<RewardAddedType, Integer>();
		map.put(RewardAddedType.LEADER_EXP, getAmendCoef(guaJiManager.getHumanExpTimes()));
		map.put(RewardAddedType.PET_EXP, getAmendCoef(guaJiManager.getPetExpTimes()));
		return map;
	}

	/**
	 * Turns a plain multiple into the scaled integer that the exp amend methods divide by scale
	 * again; e.g. with scale 10000, times 2 gives 20000, which ExpLeaderSubReward.amend reads back
	 * as a factor of 2.0.
	 */
	public static int getAmendCoef(int times) {
		return times * Globals.getGameConstants().getScale();
	}
}
