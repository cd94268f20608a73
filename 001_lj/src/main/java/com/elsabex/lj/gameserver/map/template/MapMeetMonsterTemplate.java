/*
 * Excel row linking an encounter plan to one enemy army with a weight. Several rows may share a
 * plan id, and on load each row is checked only for the sign of its numbers.
 */
package com.elsabex.lj.gameserver.map.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 地图遇怪方案表，同一方案的各行权重之和为随机基数
 */
@ExcelRowBinding
public class MapMeetMonsterTemplate extends TemplateObject {

	/** 遇怪方案id */
	@ExcelCellBinding(offset = 1)
	protected int meetMonsterPlanId;

	/** 敌人军团id */
	@ExcelCellBinding(offset = 2)
	protected int enemyArmyId;

	/** 权重 */
	@ExcelCellBinding(offset = 3)
	protected int weight;

	public int getMeetMonsterPlanId() {
		return meetMonsterPlanId;
	}

	public int getEnemyArmyId() {
		return enemyArmyId;
	}

	public int getWeight() {
		return weight;
	}

	@Override
	public void check() throws TemplateConfigException {
		// A weight of 0 passes, unlike the plan and army ids, which must be at least 1.
		if (meetMonsterPlanId <= 0 || enemyArmyId <= 0 || weight < 0) {
			throw new TemplateConfigException(sheetName, id, "遇怪方案id、敌人id须大于0，权重不得小于0");
		}
	}
}
