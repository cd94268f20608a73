/*
 * Gives the inherited accum total as corps funds. A player grant goes through the corps service by
 * player, and a direct corps grant goes through the corps overload. The log reason comes from the
 * reward's reason type. amend leaves the amount unchanged.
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
 * 军团资金奖励, 给玩家时加到其所在军团
 */
public class CorpsFundReward extends AbstractAccumSubReward {

	public CorpsFundReward(Reward reward) {
		super(reward, RewardType.REWARD_CORPS_FUND);
	}

	@Override
	public boolean giveReward(Human human, boolean needNotify) {
		// Returns the corps service's result for adding funds through this player.
		return Globals.getCorpsService().addCorpsFund(human, accum, reward.getReasonType().getCorpsLogReason(), needNotify);
	}

	@Override
	public boolean giveCorpsReward(Corps corps, boolean needNotify) {
		// Same amount and log reason, applied to the given corps directly.
		return Globals.getCorpsService().addCorpsFund(corps, accum, reward.getReasonType().getCorpsLogReason(), needNotify);
	}

	@Override
	public ISubReward createEmptySubReward(Reward reward) {
		return new CorpsFundReward(reward);
	}

	@Override
	public String getRewardString() {
		// Shows the localized fund name followed by "+" and the total.
		return Globals.getLangService().readSysLang(LangConstants.CORPS_FUND_NAME) + "+" + accum;
	}

	/**
	 * 资金不受增益影响
	 */
	@Override
	public void amend(Map<RewardAddedType, Integer> amendMap) {
	}
}
