/*
 * Base for sub rewards that hold one running total. addReward adds the positive param2 of each
 * accepted param into accum and caps it at Integer.MAX_VALUE. toRewardParamList emits that total
 * as a single param of this reward type, and getMsgString prints it.
 */
package com.elsabex.lj.gameserver.reward.subreward;

import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardType;
import com.elsabex.lj.gameserver.reward.RewardParam;
import com.elsabex.lj.gameserver.reward.template.RewardTemplate;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAccumSubReward extends AbstractSubReward {

	protected int accum;

	public AbstractAccumSubReward(Reward reward, RewardType rewardType) {
		super(reward, rewardType);
	}

	@Override
	public boolean addReward(RewardParam param) {
		if (!checkParam(param)) {
			return false;
		}
		// Comparing against MAX_VALUE minus the addition avoids int overflow; e.g. accum at
		// MAX_VALUE - 5 plus 10 becomes MAX_VALUE instead of wrapping negative.
		if (accum > Integer.MAX_VALUE - param.getParam2()) {
			accum = Integer.MAX_VALUE;
		} else {
			accum += param.getParam2();
		}
		return true;
	}

	@Override
	public List<RewardParam> toRewardParamList() {
		List<RewardParam> list = new ArrayList<RewardParam>();
		RewardParam param = new RewardParam();
		param.setRewardType(rewardType);
		// param1 is not set; only the type and total are carried.
		param.setParam2(accum);
		list.add(param);
		return list;
	}

	@Override
	public boolean checkParam(RewardParam param) {
		int accum = param.getParam2();
		// Zero and negative amounts are rejected, so the overflow guard above only ever handles a
		// positive addition.
		if (accum <= 0) {
			return false;
		}
		return true;
	}

	@Override
	public String checkTemplate(RewardTemplate tmpl) {
		int accum = tmpl.getParam2();
		if (accum <= 0) {
			return "累加值 <= 0";
		}
		return null;
	}

	@Override
	public String getMsgString() {
		return Integer.toString(accum);
	}

	public int getAccum() {
		return accum;
	}

}
