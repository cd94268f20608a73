/*
 * Maps one spreadsheet row giving, for a character level range, a fixed reward id, a random reward
 * id and the probability of that random reward. check validates the level range and the random
 * reward id.
 */
package com.elsabex.lj.gameserver.tower.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;

/**
 * 锁妖塔挂机奖励：等级区间内的固定奖励和随机奖励
 */
@ExcelRowBinding
public class TowerRewardTemplate extends TemplateObject {
	/** 人物等级下限 */
	@ExcelCellBinding(offset = 1)
	protected int levelMin;

	/** 人物等级上限 */
	@ExcelCellBinding(offset = 2)
	protected int levelMax;

	/** 固定奖励id，0为没有 */
	@ExcelCellBinding(offset = 3)
	protected int fixedRewardId;

	/** 随机奖励id */
	@ExcelCellBinding(offset = 4)
	protected int randomRewardId;

	/** 随机奖励概率 */
	@ExcelCellBinding(offset = 5)
	protected double rewardProb;

	@Override
	public void check() throws TemplateConfigException {
		if (levelMin > levelMax) {
			throw new TemplateConfigException(sheetName, id, "等级下限超过了上限！");
		}
		// Only the random reward id must name an existing RewardConfigTemplate. The fixed reward
		// id is not looked up here, which lets 0 stand for no fixed reward.
		if (templateService.get(randomRewardId, RewardConfigTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "奖励Id不存在！" + randomRewardId);
		}
	}

	public int getLevelMin() {
		return levelMin;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public int getFixedRewardId() {
		return fixedRewardId;
	}

	public int getRandomRewardId() {
		return randomRewardId;
	}

	public double getRewardProb() {
		return rewardProb;
	}
}
