/*
 * Holds one random reward group read from a RewardConfigTemplate row: the set id, the number of
 * rewards to draw and the hit probability. A set id of 0 marks an unused slot, and
 * RewardConfigTemplate filters those out.
 */
package com.elsabex.lj.gameserver.reward.template;

import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.BeanFieldNumber;

/**
 * 随机奖励组: 奖励组id、抽取数量及命中概率, 为RewardConfigTemplate中的列组
 */
@ExcelRowBinding
public class RandomRewardTemplate {

	/** 奖励组id */
	@BeanFieldNumber(number = 1)
	protected int randomRewardSetId;
	/** 抽取的奖励数量 */
	@BeanFieldNumber(number = 2)
	protected int randomRewardNum;
	/** 命中概率, 以随机基数为分母 */
	@BeanFieldNumber(number = 3)
	protected int prob;

	public int getRandomRewardSetId() {
		return randomRewardSetId;
	}

	public int getRandomRewardNum() {
		return randomRewardNum;
	}

	public int getProb() {
		return prob;
	}
}
