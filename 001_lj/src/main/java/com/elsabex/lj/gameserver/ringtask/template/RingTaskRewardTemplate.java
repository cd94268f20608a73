/*
 * Holds a ring task reward row keyed by a level range and a ring number. It names a normal reward
 * config and a VIP reward config, plus the VIP level needed for the VIP one. check rejects an
 * inverted level range and any reward id that has no RewardConfigTemplate.
 */
package com.elsabex.lj.gameserver.ringtask.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;

/**
 * 环任务奖励模板：等级区间、环数对应的奖励
 */
@ExcelRowBinding
public class RingTaskRewardTemplate extends TemplateObject {
	/** 人物等级下限 */
	@ExcelCellBinding(offset = 1)
	protected int levelMin;

	/** 人物等级上限 */
	@ExcelCellBinding(offset = 2)
	protected int levelMax;

	/** 环数 */
	@ExcelCellBinding(offset = 3)
	protected int ringNum;

	/** 普通奖励id */
	@ExcelCellBinding(offset = 4)
	protected int normalRewardId;

	/** vip奖励id */
	@ExcelCellBinding(offset = 5)
	protected int vipRewardId;

	/** 获得vip奖励的vip等级 */
	@ExcelCellBinding(offset = 6)
	protected int vipLevelLimit;

	@Override
	public void check() throws TemplateConfigException {
		// Equal bounds pass, so a row can cover a single level.
		if (levelMin > levelMax) {
			throw new TemplateConfigException(sheetName, id, "等级下限超过了上限！");
		}
		// Unlike the fixed set in RewardConfigTemplate, neither id is exempt when it is 0. Both
		// must resolve to a RewardConfigTemplate for the row to load.
		if (templateService.get(normalRewardId, RewardConfigTemplate.class) == null
				|| templateService.get(vipRewardId, RewardConfigTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "奖励Id不存在！");
		}
	}

	public int getLevelMin() {
		return levelMin;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public int getRingNum() {
		return ringNum;
	}

	public int getNormalRewardId() {
		return normalRewardId;
	}

	public int getVipRewardId() {
		return vipRewardId;
	}

	public int getVipLevelLimit() {
		return vipLevelLimit;
	}
}
