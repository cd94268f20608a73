/*
 * Holds one row of the mining level sheet as a currency type and amount, each bound to a cell by
 * offset. The setters reject out-of-range values with TemplateConfigException naming the sheet,
 * the row id and a column one above the offset. LifeSkillMineLevelTemplate.check() then confirms
 * that the type names a Currency.
 */
package com.elsabex.lj.gameserver.lifeskill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

@ExcelRowBinding
public abstract class LifeSkillMineLevelTemplateVO extends TemplateObject {

	/**
	 * 消耗货币类型
	 */
	@ExcelCellBinding(offset = 1)
	protected int currencyType;

	/**
	 * 消耗货币数量
	 */
	@ExcelCellBinding(offset = 2)
	protected int currencyNum;

	/**
	 * 消耗货币类型
	 *
	 * @return the currencyType
	 */
	public int getCurrencyType() {
		return currencyType;
	}

	/**
	 * @param currencyType
	 *            the currencyType to set
	 */
	public void setCurrencyType(int currencyType) {
		// Type must be 1 or more: 0 fails the first test and -2 the second, both at column 2.
		if (currencyType == 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "[\u6d88\u8017\u8d27\u5e01\u7c7b\u578b]currencyType\u4e0d\u53ef\u4ee5\u4e3a0");
		}
		if (currencyType < 1) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "[\u6d88\u8017\u8d27\u5e01\u7c7b\u578b]currencyType\u7684\u503c\u4e0d\u5f97\u5c0f\u4e8e1");
		}
		this.currencyType = currencyType;
	}

	/**
	 * 消耗货币数量
	 *
	 * @return the currencyNum
	 */
	public int getCurrencyNum() {
		return currencyNum;
	}

	/**
	 * @param currencyNum
	 *            the currencyNum to set
	 */
	public void setCurrencyNum(int currencyNum) {
		// An amount of 0 is stored; only negatives throw, at column 3.
		if (currencyNum < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "[\u6d88\u8017\u8d27\u5e01\u6570\u91cf]currencyNum\u7684\u503c\u4e0d\u5f97\u5c0f\u4e8e0");
		}
		this.currencyNum = currencyNum;
	}

	@Override
	public String toString() {
		// Prints both fields and closes with ",]".
		return new StringBuilder("LifeSkillMineLevelTemplateVO[currencyType=").append(currencyType).append(",currencyNum=").append(currencyNum).append(",]").toString();
	}
}
