/*
 * Grants a human pub experience through the pub task service, passing the accumulated amount in
 * accum along with the reward's reason type and params. A corps cannot receive this reward. Before
 * the reward is given, amend can scale accum by a capped factor taken from the reward-added map.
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
 * 酒馆(公会)经验奖励
 */
public class PubExpReward extends AbstractAccumSubReward {

	public PubExpReward(Reward reward) {
		super(reward, RewardType.REWARD_PUB_EXP);
	}

	@Override
	public boolean giveReward(Human human, boolean needNotify) {
		return Globals.getPubTaskService().addPubExp(human, accum, reward.getReasonType().getPubExpLogReason(),
				reward.getParams(), needNotify);
	}

	@Override
	public boolean giveCorpsReward(Corps corps, boolean needNotify) {
		return false;
	}

	@Override
	public ISubReward createEmptySubReward(Reward reward) {
		return new PubExpReward(reward);
	}

	@Override
	public String getRewardString() {
		// The text is the localized name followed by "+" and the amount, so an accum of 300 shows
		// as the name plus "+300".
		return Globals.getLangService().readSysLang(LangConstants.PUB_EXP_NAME) + "+" + accum;
	}

	/**
	 * 修正值为整体倍数(按scale换算), 上限为经验修正上限
	 */
	@Override
	public void amend(Map<RewardAddedType, Integer> amendMap) {
		// A null map, a missing PUB_EXP entry or a value of 0 or less leaves accum unchanged.
		Integer amend = amendMap == null ? null : amendMap.get(RewardAddedType.PUB_EXP);
		if (amend == null || amend <= 0) {
			return;
		}
		// The factor is amend divided by scale, capped at the upper limit. For example, with scale
		// 100, amend 150 and cap 2, the factor is 1.5 and accum 200 becomes 300. With amend 500
		// the factor is capped at 2, giving 400. An amend below scale lowers accum.
		double factor = Math.min((double) amend / Globals.getGameConstants().getScale(),
				Globals.getGameConstants().getExpAmendUpper());
		// Doing the multiplication in double and clamping to Integer.MAX_VALUE before the int cast
		// keeps a large product from wrapping negative.
		accum = (int) Math.min(accum * factor, Integer.MAX_VALUE);
	}
}
