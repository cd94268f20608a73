package com.elsabex.lj.gameserver.reward;

import com.elsabex.lj.gameserver.reward.RewardDef.RewardReasonType;

import java.util.List;
import java.util.Map;

/**
 * 计算奖励的计算器
 */
public interface ICalculateReward {

	/**
	 * 按参数计算奖励
	 * 
	 * @param params 计算参数, 键见RewardDef.CALC_KEY_*, 可为null
	 * @return 奖励参数, 无奖励时为空表
	 */
	List<RewardParam> calcReward(RewardReasonType reasonType, Map<String, Object> params);
}
