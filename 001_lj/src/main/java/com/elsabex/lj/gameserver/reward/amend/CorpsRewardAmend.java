/*
 * Builds a corps bonus map for a player. It looks up the player's membership by role id and takes
 * the upgrade template of that member's corps. It then maps CORPS_EXP to the template's upgrade
 * exp and GOLD to its upgrade fund.
 */
package com.elsabex.lj.gameserver.reward.amend;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.model.CorpsMember;
import com.elsabex.lj.gameserver.corps.template.CorpsUpgradeTemplate;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAddedFromType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAddedType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAmendType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardReasonType;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 战队奖励修正
 * 
 */
public class CorpsRewardAmend extends AbstractRewardAmend {

	public CorpsRewardAmend() {
		super(RewardAddedFromType.FROM_CORPS);
	}

	@Override
	public Map<RewardAddedType, Integer> getAmendMap(long uuid, RewardReasonType rewardReasonType,
			RewardAmendType amendType) {
		CorpsMember mem = Globals.getCorpsService().getCorpsMemberByRoleIdFromJoin(uuid);
		// Returns null rather than an empty map when there is no membership or no template; the
		// sub reward amend methods return early on a null map.
		if (mem == null) {
			return null;
		}
		CorpsUpgradeTemplate temp = mem.getCorps().getCorpsUpgradeTemplate();
		if (temp == null) {
			return null;
		}
		Map<RewardAddedType, Integer> map = new HashMap<RewardAddedType, Integer>();
		map.put(RewardAddedType.CORPS_EXP, temp.getUpgradeExp());
		// GOLD is the key that CurrencySubReward.amend reads as a rate over the game scale.
		map.put(RewardAddedType.GOLD, temp.getUpgradeFund());
		return map;
	}

}
