/*
 * Spreadsheet-bound row for one assist skill at one level. It holds the contribution and currency
 * needed to reach the next level, the role, corps and sj building levels required, and the energy
 * cost and reward of crafting at this level. CorpsAssistService indexes rows by skillId and level,
 * so only one row per pair survives in that index. check rejects a negative value in any of the
 * nine columns and reports the first failing column.
 */
package com.elsabex.lj.gameserver.corpsassist.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 军团辅助技能每级配置
 */
@ExcelRowBinding
public class CorpsAssistTemplate extends TemplateObject {

	/** 技能id */
	@ExcelCellBinding(offset = 1)
	protected int skillId;

	/** 当前等级 */
	@ExcelCellBinding(offset = 2)
	protected int level;

	/** 升到下一级消耗帮贡 */
	@ExcelCellBinding(offset = 3)
	protected int costContri;

	/** 升到下一级消耗货币 */
	@ExcelCellBinding(offset = 4)
	protected int costCurrencyNum;

	/** 升级所需角色等级 */
	@ExcelCellBinding(offset = 5)
	protected int playerLevel;

	/** 升级所需军团等级 */
	@ExcelCellBinding(offset = 6)
	protected int corpsLevel;

	/** 升级所需侍剑堂等级 */
	@ExcelCellBinding(offset = 7)
	protected int sjLevel;

	/** 制作消耗活力 */
	@ExcelCellBinding(offset = 8)
	protected int makeCostEnergy;

	/** 制作获得的奖励id */
	@ExcelCellBinding(offset = 9)
	protected int makeRewardId;

	/**
	 * skillId and level together form the lookup key built by CorpsAssistService.key.
	 */
	public int getSkillId() {
		return skillId;
	}

	public int getLevel() {
		return level;
	}

	public int getCostContri() {
		return costContri;
	}

	public int getCostCurrencyNum() {
		return costCurrencyNum;
	}

	public int getPlayerLevel() {
		return playerLevel;
	}

	public int getCorpsLevel() {
		return corpsLevel;
	}

	/**
	 * This value is compared with the corps' SHIJIAN building level, which counts as 0 when the
	 * corps has no such building.
	 */
	public int getSjLevel() {
		return sjLevel;
	}

	public int getMakeCostEnergy() {
		return makeCostEnergy;
	}

	public int getMakeRewardId() {
		return makeRewardId;
	}

	/**
	 * Zero passes for every field. makeRewardId 0 passes here, but CorpsAssistService.makeItem
	 * treats a reward id of 0 or less as a skill that cannot craft.
	 */
	@Override
	public void check() throws TemplateConfigException {
		if (skillId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 1, "skillId < 0");
		}
		if (level < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "level < 0");
		}
		if (costContri < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "costContri < 0");
		}
		if (costCurrencyNum < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 4, "costCurrencyNum < 0");
		}
		if (playerLevel < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 5, "playerLevel < 0");
		}
		if (corpsLevel < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 6, "corpsLevel < 0");
		}
		if (sjLevel < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 7, "sjLevel < 0");
		}
		if (makeCostEnergy < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 8, "makeCostEnergy < 0");
		}
		if (makeRewardId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 9, "makeRewardId < 0");
		}
	}
}
