/*
 * Holds one row of the mining cost sheet: which currency is spent, how much, and a duration the
 * sheet labels in hours. Each field is bound to a cell by offset. The setters reject out-of-range
 * values with TemplateConfigException naming the sheet, the row id and a column one above the
 * offset. Whether the currency type exists in Currency is left to check() in
 * LifeSkillMineCostTemplate.
 */
package com.elsabex.lj.gameserver.lifeskill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 采矿消耗配置
 *
 */
@ExcelRowBinding
public abstract class LifeSkillMineCostTemplateVO extends TemplateObject {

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
	 * 消耗时间/小时
	 */
	@ExcelCellBinding(offset = 3)
	protected int costTime;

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
		// Currency type must be 1 or more; 0 and negatives each get their own message at column 2.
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
		// Zero is a valid amount here; only negatives throw, at column 3.
		if (currencyNum < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "[\u6d88\u8017\u8d27\u5e01\u6570\u91cf]currencyNum\u7684\u503c\u4e0d\u5f97\u5c0f\u4e8e0");
		}
		this.currencyNum = currencyNum;
	}

	/**
	 * 消耗时间/小时
	 *
	 * @return the costTime
	 */
	public int getCostTime() {
		return costTime;
	}

	/**
	 * @param costTime
	 *            the costTime to set
	 */
	public void setCostTime(int costTime) {
		// Duration likewise accepts 0 and rejects negatives, at column 4.
		if (costTime < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 4, "[\u6d88\u8017\u65f6\u95f4/\u5c0f\u65f6]costTime\u7684\u503c\u4e0d\u5f97\u5c0f\u4e8e0");
		}
		this.costTime = costTime;
	}

	@Override
	public String toString() {
		return new StringBuilder("LifeSkillMineCostTemplateVO[currencyType=").append(currencyType).append(",currencyNum=").append(currencyNum).append(",costTime=").append(costTime).append(",]").toString();
	}
}
