/*
 * Spreadsheet-bound row giving, for one building type at one level, the experience, fund and hours
 * needed to upgrade. Columns 1 to 5 each bind one field. check reports a failing field under the
 * same column number.
 */
package com.elsabex.lj.gameserver.corps.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 军团建筑升级模板
 */
@ExcelRowBinding
public class CorpsBuildingUpgradeTemplate extends TemplateObject {

	/** 建筑类型 */
	@ExcelCellBinding(offset = 1)
	protected int buildType;

	/** 建筑当前等级 */
	@ExcelCellBinding(offset = 2)
	protected int level;

	/** 升级所需经验 */
	@ExcelCellBinding(offset = 3)
	protected int upgradeExp;

	/** 升级所需资金 */
	@ExcelCellBinding(offset = 4)
	protected int upgradeFund;

	/** 升级时间(小时) */
	@ExcelCellBinding(offset = 5)
	protected int upgradeTime;

	public int getBuildType() {
		return buildType;
	}

	public int getLevel() {
		return level;
	}

	public int getUpgradeExp() {
		return upgradeExp;
	}

	public int getUpgradeFund() {
		return upgradeFund;
	}

	public int getUpgradeTime() {
		return upgradeTime;
	}

	/**
	 * Only negative values throw, and only the first one found is reported. A zero passes, so a
	 * row may require no exp, no fund or no upgrade time.
	 */
	@Override
	public void check() throws TemplateConfigException {
		if (buildType < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 1, "buildType < 0");
		}
		if (level < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "level < 0");
		}
		if (upgradeExp < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "upgradeExp < 0");
		}
		if (upgradeFund < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 4, "upgradeFund < 0");
		}
		if (upgradeTime < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 5, "upgradeTime < 0");
		}
	}
}
