/*
 * Config row for devil-incarnate rewards covering one character level band. It holds a separate
 * experience value for each team size from one to five, plus a random reward id and the chance of
 * granting it. Cells 1 to 9 map to the fields in declaration order.
 */
package com.elsabex.lj.gameserver.devilincarnate.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;

/**
 * 恶魔化身奖励：等级区间内按队伍人数的经验和随机奖励
 */
@ExcelRowBinding
public class DevilIncarnateRewardTemplate extends TemplateObject {
	/** 人物等级下限 */
	@ExcelCellBinding(offset = 1)
	protected int levelMin;

	/** 人物等级上限 */
	@ExcelCellBinding(offset = 2)
	protected int levelMax;

	/** 1人经验 */
	@ExcelCellBinding(offset = 3)
	protected long oneExp;

	/** 2人经验 */
	@ExcelCellBinding(offset = 4)
	protected long twoExp;

	/** 3人经验 */
	@ExcelCellBinding(offset = 5)
	protected long threeExp;

	/** 4人经验 */
	@ExcelCellBinding(offset = 6)
	protected long fourExp;

	/** 5人经验 */
	@ExcelCellBinding(offset = 7)
	protected long fiveExp;

	/** 随机奖励id */
	@ExcelCellBinding(offset = 8)
	protected int rewardId;

	/** 随机奖励概率 */
	@ExcelCellBinding(offset = 9)
	protected double rewardProb;

	/**
	 * Rejects a band whose lower bound is above its upper bound. Equal bounds, such as 30 and 30,
	 * pass as a single-level band. The reward id must exist as a RewardConfigTemplate. Neither the
	 * experience values nor rewardProb are range-checked here.
	 */
	@Override
	public void check() throws TemplateConfigException {
		if (levelMin > levelMax) {
			throw new TemplateConfigException(sheetName, id, "等级下限超过了上限！");
		}
		if (templateService.get(rewardId, RewardConfigTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "奖励Id不存在！" + rewardId);
		}
	}

	public int getLevelMin() {
		return levelMin;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public long getOneExp() {
		return oneExp;
	}

	public long getTwoExp() {
		return twoExp;
	}

	public long getThreeExp() {
		return threeExp;
	}

	public long getFourExp() {
		return fourExp;
	}

	public long getFiveExp() {
		return fiveExp;
	}

	public int getRewardId() {
		return rewardId;
	}

	public double getRewardProb() {
		return rewardProb;
	}
}
