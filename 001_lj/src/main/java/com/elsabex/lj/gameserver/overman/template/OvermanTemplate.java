/*
 * One row of the master-apprentice reward sheet, bound from cells at offsets 1 to 3: the level an
 * apprentice must reach and the reward config ids for master and apprentice. check looks both ids
 * up as RewardConfigTemplate and rejects the row if either is missing, putting both ids in the
 * error so the sheet row can be traced.
 */
package com.elsabex.lj.gameserver.overman.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;

/**
 * 师徒奖励档位: 徒弟达到等级后师傅和徒弟各可领一次奖励
 */
@ExcelRowBinding
public class OvermanTemplate extends TemplateObject {

	/** 徒弟需达到的等级 */
	@ExcelCellBinding(offset = 1)
	protected int level;
	/** 师傅的奖励 */
	@ExcelCellBinding(offset = 2)
	protected int overmanReward;
	/** 徒弟的奖励 */
	@ExcelCellBinding(offset = 3)
	protected int lowermanReward;

	public int getLevel() {
		return level;
	}

	public int getOvermanReward() {
		return overmanReward;
	}

	public int getLowermanReward() {
		return lowermanReward;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Both lookups go through the template service, so reward config templates have to be
		// loaded before this check runs.
		if (templateService.get(overmanReward, RewardConfigTemplate.class) == null
				|| templateService.get(lowermanReward, RewardConfigTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "奖励不存在！ " + overmanReward + "," + lowermanReward);
		}
	}
}
