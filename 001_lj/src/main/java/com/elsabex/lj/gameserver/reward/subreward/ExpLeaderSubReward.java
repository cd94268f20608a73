/*
 * Leader exp sub reward. It totals exp through the shared exp base and hands the total to the pet
 * service's addExpForLeader when given to a player. It refuses corps delivery and can rescale the
 * total by the LEADER_EXP rate from an amend map.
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
import com.elsabex.lj.gameserver.reward.RewardParam;

import java.util.Map;

/**
 * 主角经验子奖励
 * 
 */
public class ExpLeaderSubReward extends AbstractExpSubReward {

	public ExpLeaderSubReward(Reward reward) {
		super(reward, RewardType.REWARD_LEADER_EXP);
	}

	/**
	 * Only param2 is set, because the exp base reads the amount there and never reads param1.
	 */
	public static RewardParam createRewardParam(int exp) {
		RewardParam param = new RewardParam();
		param.setRewardType(RewardType.REWARD_LEADER_EXP);
		param.setParam2(exp);
		return param;
	}
	
	@Override
	public boolean giveCorpsReward(Corps corps, boolean needNotify) {
		// Leader exp is not given to a corps; this always returns false.
		return false;
	}
	
	@Override
	public boolean giveReward(Human human, boolean needNotify) {
		// The reward's reason type supplies the pet exp log reason. True is returned whatever
		// addExpForLeader does, since its result is not read.
		Globals.getPetService().addExpForLeader(human, exp, reward.getReasonType().getPetExpLogReason(), reward.getParams(), needNotify);
		return true;
	}

	@Override
	public ISubReward createEmptySubReward(Reward reward) {
		return new ExpLeaderSubReward(reward);
	}

	@Override
	public String getRewardString() {
		StringBuffer sb = new StringBuffer();
		// The text uses the shared exp name key, so it reads the same as the pet exp rewards.
		sb.append(Globals.getLangService().readSysLang(LangConstants.EXP_NAME));
		sb.append("+");
		sb.append(exp);
		return sb.toString();
	}

	@Override
	public void amend(Map<RewardAddedType, Integer> amendMap) {
		if (amendMap == null || amendMap.isEmpty()) {
			return;
		}
		Integer expAmend = amendMap.get(RewardAddedType.LEADER_EXP);
		if (expAmend == null || expAmend <= 0) {
			return;
		}
		// Unlike the gold amend, no 1 is added: the factor replaces the amount. E.g. with scale
		// 10000, a rate of 20000 gives 2.0, so 300 exp becomes 600, while a rate of 5000 would
		// halve it.
		double expAdded = (double) expAmend / Globals.getGameConstants().getScale();
		// The factor is capped at the exp upper bound, and the int cast below truncates any
		// fraction.
		expAdded = expAdded > Globals.getGameConstants().getExpAmendUpper() ? Globals.getGameConstants().getExpAmendUpper() : expAdded;
		exp = (int) (exp * expAdded);
	}

}
