/*
 * Pet and horse exp sub reward. It totals exp through the shared exp base and passes the total to
 * the pet service's addExpForPetHorse when given to a player. It refuses corps delivery and can be
 * rescaled by the PET_EXP rate.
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
 * 坐骑宠物经验的奖励
 * 
 */
public class ExpPetHorseSubReward extends AbstractExpSubReward {

	public ExpPetHorseSubReward(Reward reward) {
		super(reward, RewardType.REWARD_PET_HORSE_EXP);
	}

	/**
	 * Only param2 is set; it is the amount that the exp base sums.
	 */
	public static RewardParam createRewardParam(int exp) {
		RewardParam param = new RewardParam();
		param.setRewardType(RewardType.REWARD_PET_HORSE_EXP);
		param.setParam2(exp);
		return param;
	}

	@Override
	public boolean giveReward(Human human, boolean needNotify) {
		// The pet exp log reason comes from the reward's reason type. The method returns true
		// regardless, as the service call's outcome is not read.
		Globals.getPetService().addExpForPetHorse(human, exp, reward.getReasonType().getPetExpLogReason(), reward.getParams(), needNotify);
		return true;
	}

	@Override
	public boolean giveCorpsReward(Corps corps, boolean needNotify) {
		// This reward is never given to a corps, so it always returns false.
		return false;
	}
	
	@Override
	public ISubReward createEmptySubReward(Reward reward) {
		return new ExpPetHorseSubReward(reward);
	}

	@Override
	public String getRewardString() {
		StringBuffer sb = new StringBuffer();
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
		// This reads the PET_EXP key, the same one ExpPetSubReward reads, so one pet rate from an
		// amend map scales both rewards.
		Integer expAmend = amendMap.get(RewardAddedType.PET_EXP);
		if (expAmend == null || expAmend <= 0) {
			return;
		}
		// The factor is rate over scale with nothing added; e.g. with scale 10000, a rate of 15000
		// turns 200 exp into 300.
		double expAdded = (double) expAmend / Globals.getGameConstants().getScale();
		// The factor is capped at the exp upper bound before multiplying; the int cast then drops
		// any fraction.
		expAdded = expAdded > Globals.getGameConstants().getExpAmendUpper() ? Globals.getGameConstants().getExpAmendUpper() : expAdded;
		exp = (int) (exp * expAdded);
	}

}
