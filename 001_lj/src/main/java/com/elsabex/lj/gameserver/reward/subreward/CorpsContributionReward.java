/*
 * Gives the inherited accum total to the player as personal corps contribution through the corps
 * service. The log reason comes from the reward's reason type. Corps grants always fail and amend
 * leaves the amount unchanged.
 */
package com.elsabex.lj.gameserver.reward.subreward;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.reward.ISubReward;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAddedType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardType;

import java.util.Map;

/**
 * 军团个人贡献度奖励
 */
public class CorpsContributionReward extends AbstractAccumSubReward {

	public CorpsContributionReward(Reward reward) {
		super(reward, RewardType.REWARD_CORPS_CONTRIBUTION);
	}

	@Override
	public boolean giveReward(Human human, boolean needNotify) {
		// Returns whatever the corps service reports for adding contribution to this player.
		return Globals.getCorpsService().addCorpsContribution(human, accum, reward.getReasonType().getCorpsLogReason(),
				needNotify);
	}

	/**
	 * 贡献度属于个人, 不能给军团
	 */
	@Override
	public boolean giveCorpsReward(Corps corps, boolean needNotify) {
		return false;
	}

	@Override
	public ISubReward createEmptySubReward(Reward reward) {
		return new CorpsContributionReward(reward);
	}

	@Override
	public String getRewardString() {
		// Shows the localized name followed by "+" and the amount, for example "+50".
		return Globals.getLangService().readSysLang(LangConstants.CORPS_CONTRIBUTION_NAME) + "+" + accum;
	}

	/**
	 * 贡献度不受增益影响
	 */
	@Override
	public void amend(Map<RewardAddedType, Integer> amendMap) {
	}
}
