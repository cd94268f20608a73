/*
 * Configuration row for one corpsboss level, bound from spreadsheet columns 1 to 3. It names the
 * level, the enemy army to fight and the reward id. check rejects negative values before the row
 * is used.
 */
package com.elsabex.lj.gameserver.corpsboss.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 军团boss关卡模板
 */
@ExcelRowBinding
public class CorpsBossTemplate extends TemplateObject {

	/** 关卡等级 */
	@ExcelCellBinding(offset = 1)
	protected int bossLevel;

	/** 敌人军团id */
	@ExcelCellBinding(offset = 2)
	protected int enemyArmyId;

	/** 奖励id */
	@ExcelCellBinding(offset = 3)
	protected int rewardId;

	public int getBossLevel() {
		return bossLevel;
	}

	public int getEnemyArmyId() {
		return enemyArmyId;
	}

	public int getRewardId() {
		return rewardId;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Each test passes its field's column offset (1, 2 or 3) to the exception, so a failure
		// names the exact cell. Zero is allowed in every column.
		if (bossLevel < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 1, "bossLevel < 0");
		}
		if (enemyArmyId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "enemyArmyId < 0");
		}
		if (rewardId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "rewardId < 0");
		}
	}
}
