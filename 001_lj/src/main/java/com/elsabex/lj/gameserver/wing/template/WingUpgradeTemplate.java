/*
 * Row template for one wing level step: the wing and the level it reaches, the item and currency
 * cost, a success rate and a bless cap. check links each row to an existing WingTemplate and a
 * known currency type, so the wing sheet must be loaded before this check runs. upgradeProp also
 * has a setter, so it can change after load.
 */
package com.elsabex.lj.gameserver.wing.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.currency.Currency;

/**
 * 翅膀升级模板：升到某级的消耗和成功率
 */
@ExcelRowBinding
public class WingUpgradeTemplate extends TemplateObject {

	/** 翅膀模板id */
	@ExcelCellBinding(offset = 1)
	protected int wingTplId;

	/** 升到的等级 */
	@ExcelCellBinding(offset = 2)
	protected int wingLevel;

	/** 消耗道具 */
	@ExcelCellBinding(offset = 3)
	protected int itemId;

	/** 消耗道具数量 */
	@ExcelCellBinding(offset = 4)
	protected int itemNum;

	/** 消耗货币类型 */
	@ExcelCellBinding(offset = 5)
	protected int currencyType;

	/** 消耗货币数量 */
	@ExcelCellBinding(offset = 6)
	protected int currencyNum;

	/** 成功率，基数为宝石合成基数 */
	@ExcelCellBinding(offset = 7)
	protected int upgradeProp;

	/** 祝福值上限 */
	@ExcelCellBinding(offset = 8)
	protected int blessMaxValue;

	public int getWingTplId() {
		return wingTplId;
	}

	public int getWingLevel() {
		return wingLevel;
	}

	public int getItemId() {
		return itemId;
	}

	public int getItemNum() {
		return itemNum;
	}

	public int getCurrencyType() {
		return currencyType;
	}

	public int getCurrencyNum() {
		return currencyNum;
	}

	public int getUpgradeProp() {
		return upgradeProp;
	}

	public void setUpgradeProp(int upgradeProp) {
		this.upgradeProp = upgradeProp;
	}

	public int getBlessMaxValue() {
		return blessMaxValue;
	}

	@Override
	public void check() throws TemplateConfigException {
		// This is a cross-sheet lookup through the inherited template service, and a row that
		// points at a missing wing id fails the load.
		if (templateService.get(wingTplId, WingTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "翅膀模板不存在 " + wingTplId);
		}
		// A null from Currency.valueOf counts as an unknown type; itemNum, upgradeProp and
		// blessMaxValue are not range-checked.
		if (Currency.valueOf(currencyType) == null) {
			throw new TemplateConfigException(sheetName, id, "货币类型不正确 " + currencyType);
		}
	}
}
