/*
 * Holds the settings for one corps level: the exp and fund needed to upgrade, the weekly
 * maintenance cost, and the caps on members, vice chairmen and elites. Each value comes from one
 * of columns 1 to 6. check throws on the first negative value and names its column.
 */
package com.elsabex.lj.gameserver.corps.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 军团等级模板, id为军团等级
 */
@ExcelRowBinding
public class CorpsUpgradeTemplate extends TemplateObject {

	/** 升级所需经验(成员经验加成) */
	@ExcelCellBinding(offset = 1)
	protected int upgradeExp;

	/** 升级所需资金(成员金钱加成) */
	@ExcelCellBinding(offset = 2)
	protected int upgradeFund;

	/** 每周维护费用 */
	@ExcelCellBinding(offset = 3)
	protected int coprsMaintenanceCost;

	/** 成员上限 */
	@ExcelCellBinding(offset = 4)
	protected int maxMemberNum;

	/** 副会长上限 */
	@ExcelCellBinding(offset = 5)
	protected int maxViceChairmanNum;

	/** 精英上限 */
	@ExcelCellBinding(offset = 6)
	protected int maxEliteNum;

	/**
	 * The getters return the raw spreadsheet values with no unit conversion or fallback applied.
	 */
	public int getUpgradeExp() {
		return upgradeExp;
	}

	public int getUpgradeFund() {
		return upgradeFund;
	}

	/**
	 * The getter keeps the field's spelling coprsMaintenanceCost, so callers must use that name.
	 */
	public int getCoprsMaintenanceCost() {
		return coprsMaintenanceCost;
	}

	public int getMaxMemberNum() {
		return maxMemberNum;
	}

	public int getMaxViceChairmanNum() {
		return maxViceChairmanNum;
	}

	public int getMaxEliteNum() {
		return maxEliteNum;
	}

	/**
	 * Zero is accepted for every field, including the caps, so a level row may allow no vice
	 * chairmen or elites.
	 */
	@Override
	public void check() throws TemplateConfigException {
		if (upgradeExp < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 1, "upgradeExp < 0");
		}
		if (upgradeFund < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "upgradeFund < 0");
		}
		if (coprsMaintenanceCost < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "coprsMaintenanceCost < 0");
		}
		if (maxMemberNum < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 4, "maxMemberNum < 0");
		}
		if (maxViceChairmanNum < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 5, "maxViceChairmanNum < 0");
		}
		if (maxEliteNum < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 6, "maxEliteNum < 0");
		}
	}
}
