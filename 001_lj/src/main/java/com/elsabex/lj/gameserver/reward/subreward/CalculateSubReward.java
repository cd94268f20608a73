/*
 * Stores calculation type ids instead of amounts. giveReward turns them into real rewards at give
 * time. It puts the player's level into params, runs each type's calculator, and wraps all results
 * in a new Reward with the same reason and params through the reward service. The outcome of
 * giving that new Reward is returned. Giving to a corps always fails and amend changes nothing.
 */
package com.elsabex.lj.gameserver.reward.subreward;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.reward.ISubReward;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.reward.RewardDef;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAddedType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardCalculateType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardType;
import com.elsabex.lj.gameserver.reward.RewardParam;
import com.elsabex.lj.gameserver.reward.template.RewardTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

/**
 * 计算奖励, param1为计算类型; 给予时按领取者等级计算出实际奖励
 */
public class CalculateSubReward extends AbstractSubReward {

	/** 计算类型列表 */
	private List<Integer> calcTypeList = new ArrayList<Integer>();

	public CalculateSubReward(Reward reward) {
		super(reward, RewardType.REWARD_CALCULATE);
	}

	@Override
	public boolean addReward(RewardParam param) {
		if (!checkParam(param)) {
			return false;
		}
		// Duplicates are kept, so adding the same calculation type twice gives its reward twice.
		calcTypeList.add(param.getParam1());
		return true;
	}

	@Override
	public List<RewardParam> toRewardParamList() {
		List<RewardParam> list = new ArrayList<RewardParam>();
		for (int calcType : calcTypeList) {
			// param2 is always 0 because the amount exists only after calculation.
			list.add(new RewardParam(rewardType, calcType, 0));
		}
		return list;
	}

	@Override
	public boolean giveReward(Human human, boolean needNotify) {
		Map<String, Object> params = new HashMap<String, Object>();
		// Only the level key is set. Calculators that read star, layer, ring or answer keys get 0
		// or false from them.
		params.put(RewardDef.CALC_KEY_LEVEL, human.getLevel());
		List<RewardParam> list = new ArrayList<RewardParam>();
		for (int calcType : calcTypeList) {
			// addReward accepts only ids that resolve to a type, so each stored id maps to a
			// calculator.
			list.addAll(RewardCalculateType.valueOf(calcType).getRewardCalculator().calcReward(reward.getReasonType(), params));
		}
		Reward calcReward = Globals.getRewardService().createRewardByFixedContent(human.getCharId(), reward.getReasonType(),
				list, reward.getParams());
		return calcReward.giveReward(human, needNotify);
	}

	@Override
	public boolean giveCorpsReward(Corps corps, boolean needNotify) {
		// Has no corps form, so a corps grant always fails.
		return false;
	}

	@Override
	public ISubReward createEmptySubReward(Reward reward) {
		return new CalculateSubReward(reward);
	}

	@Override
	public boolean checkParam(RewardParam param) {
		// A param is valid exactly when param1 resolves to a calculation type; param2 is ignored.
		return RewardCalculateType.valueOf(param.getParam1()) != null;
	}

	@Override
	public String checkTemplate(RewardTemplate tmpl) {
		if (RewardCalculateType.valueOf(tmpl.getParam1()) == null) {
			return "计算类型 = " + tmpl.getParam1() + " 非法";
		}
		return null;
	}

	@Override
	public String getRewardString() {
		// Yields no text because the amounts are unknown before giving.
		return "";
	}

	@Override
	public String getMsgString() {
		// The client receives only the list of calculation type ids as a JSON array.
		return JSONArray.fromObject(calcTypeList).toString();
	}

	/**
	 * 计算结果在给予时才产生, 此时无可修正的内容
	 */
	@Override
	public void amend(Map<RewardAddedType, Integer> amendMap) {
	}
}
