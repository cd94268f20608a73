/*
 * Gives the inherited accum total as corps exp. A player grant goes through the corps service by
 * player, and a direct corps grant goes through the corps overload. The log reason comes from the
 * reward's reason type. amend can raise the total by a capped factor derived from the CORPS_EXP
 * bonus.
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
 * 军团经验奖励, 给玩家时加到其所在军团
 */
public class CorpsExpReward extends AbstractAccumSubReward {

	public CorpsExpReward(Reward reward) {
		super(reward, RewardType.REWARD_CORPS_EXP);
	}

	@Override
	public boolean giveReward(Human human, boolean needNotify) {
		// Uses the corps service's player overload, which goes to the player's corps.
		return Globals.getCorpsService().addCorpsExp(human, accum, reward.getReasonType().getCorpsLogReason(), needNotify);
	}

	@Override
	public boolean giveCorpsReward(Corps corps, boolean needNotify) {
		// Same amount and log reason as the player path, but it targets the corps itself.
		return Globals.getCorpsService().addCorpsExp(corps, accum, reward.getReasonType().getCorpsLogReason(), needNotify);
	}

	@Override
	public ISubReward createEmptySubReward(Reward reward) {
		return new CorpsExpReward(reward);
	}

	@Override
	public String getRewardString() {
		// Shows the localized name followed by "+" and the total.
		return Globals.getLangService().readSysLang(LangConstants.CORPS_EXP_NAME) + "+" + accum;
	}

	/**
	 * 修正值为在1之上的加成(按scale换算), 上限为经验修正上限
	 */
	@Override
	public void amend(Map<RewardAddedType, Integer> amendMap) {
		Integer amend = amendMap == null ? null : amendMap.get(RewardAddedType.CORPS_EXP);
		// A missing, zero or negative bonus leaves accum unchanged.
		if (amend == null || amend <= 0) {
			return;
		}
		// Example: a bonus of 2000 with scale 10000 gives 1.2. With an upper limit of 1.5 it stays
		// 1.2, and with a limit of 1.1 it is cut to 1.1.
		double factor = Math.min(1D + (double) amend / Globals.getGameConstants().getScale(),
				Globals.getGameConstants().getExpAmendUpper());
		// Narrowing truncates, so 101 × 1.2 = 121.2 gives 121. The cap stops the result from
		// wrapping past int range.
		accum = (int) Math.min(accum * factor, Integer.MAX_VALUE);
	}
}
