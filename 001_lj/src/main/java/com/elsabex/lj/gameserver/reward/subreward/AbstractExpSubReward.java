/*
 * Base for the exp sub rewards. addReward adds the positive param2 of each accepted param into exp
 * and caps it at Integer.MAX_VALUE. toRewardParamList returns that total as one param, and
 * subclasses give, describe and amend it.
 */
package com.elsabex.lj.gameserver.reward.subreward;

import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardType;
import com.elsabex.lj.gameserver.reward.RewardParam;
import com.elsabex.lj.gameserver.reward.template.RewardTemplate;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpSubReward extends AbstractSubReward {

	protected int exp;

	public AbstractExpSubReward(Reward reward, RewardType rewardType) {
		super(reward, rewardType);
	}

	@Override
	public boolean addReward(RewardParam param) {
		if (!checkParam(param)) {
			return false;
		}
		// The subtraction form detects overflow without overflowing itself; e.g. exp of MAX_VALUE
		// - 3 plus 7 is capped at MAX_VALUE.
		if (exp > Integer.MAX_VALUE - param.getParam2()) {
			exp = Integer.MAX_VALUE;
		} else {
			exp += param.getParam2();
		}
		return true;
	}

	@Override
	public List<RewardParam> toRewardParamList() {
		List<RewardParam> list = new ArrayList<RewardParam>();
		RewardParam param = new RewardParam();
		param.setRewardType(rewardType);
		// Only the type and the summed exp are set; param1 stays unset.
		param.setParam2(exp);
		list.add(param);
		return list;
	}

	@Override
	public boolean checkParam(RewardParam param) {
		int exp = param.getParam2();
		// Non-positive exp is refused, and addReward then returns false without touching the
		// total.
		if (exp <= 0) {
			return false;
		}
		return true;
	}

	@Override
	public String checkTemplate(RewardTemplate tmpl) {
		int exp = tmpl.getParam2();
		if (exp <= 0) {
			return "经验值 <= 0";
		}
		return null;
	}

	@Override
	public String getMsgString() {
		return Integer.toString(exp);
	}

	public int getExp() {
		return exp;
	}

}
