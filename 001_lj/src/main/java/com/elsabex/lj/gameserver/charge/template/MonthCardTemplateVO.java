/*
 * Binds one month-card spreadsheet row to six int fields, each taken from its cell offset: three
 * currency type ids and three amounts. Setters validate each cell as it arrives. A failure throws
 * TemplateConfigException with the sheet name, row id and a number one past the cell offset, and
 * leaves the field unchanged. Ids must be at least 1, and the card amount must also be at least 1,
 * while the two rebate amounts may be zero.
 */
package com.elsabex.lj.gameserver.charge.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

@ExcelRowBinding
public abstract class MonthCardTemplateVO extends TemplateObject {
	/** 月卡货币类型 */
	@ExcelCellBinding(offset = 1)
	protected int monthCurrId;

	/** 月卡货币数量 */
	@ExcelCellBinding(offset = 2)
	protected int monthCurrNum;
	/** 立返货币类型 */
	@ExcelCellBinding(offset = 3)
	protected int rebateCurrId;
	/** 立返货币数量 */
	@ExcelCellBinding(offset = 4)
	protected int rebateCurrNum;
	/** 每日返利货币类型 */
	@ExcelCellBinding(offset = 5)
	protected int dayRebateCurrId;
	/** 每日返利货币数量 */
	@ExcelCellBinding(offset = 6)
	protected int dayRebateCurrNum;

	public int getMonthCurrId() {
		return this.monthCurrId;
	}

	/**
	 * The zero test runs first, so a 0 gets its own message. A value of -3 skips that test and
	 * fails the second one, so together the two tests reject anything below 1.
	 */
	public void setMonthCurrId(int monthCurrId) {
		if (monthCurrId == 0) {
			throw new TemplateConfigException(this.getSheetName(),
					this.getId(), 2, "[月卡货币类型]monthCurrId不可以为0");
		}
		if (monthCurrId < 1) {
			throw new TemplateConfigException(this.getSheetName(),
					this.getId(), 2, "[月卡货币类型]monthCurrId的值不得小于1");
		}
		this.monthCurrId = monthCurrId;
	}

	public int getMonthCurrNum() {
		return this.monthCurrNum;
	}

	/**
	 * Uses the same two-step check as setMonthCurrId, reporting number 3.
	 */
	public void setMonthCurrNum(int monthCurrNum) {
		if (monthCurrNum == 0) {
			throw new TemplateConfigException(this.getSheetName(),
					this.getId(), 3, "[月卡货币数量]monthCurrNum不可以为0");
		}
		if (monthCurrNum < 1) {
			throw new TemplateConfigException(this.getSheetName(),
					this.getId(), 3, "[月卡货币数量]monthCurrNum的值不得小于1");
		}
		this.monthCurrNum = monthCurrNum;
	}

	public int getRebateCurrId() {
		return this.rebateCurrId;
	}

	public void setRebateCurrId(int rebateCurrId) {
		if (rebateCurrId < 1) {
			throw new TemplateConfigException(this.getSheetName(),
					this.getId(), 4, "[立返货币类型]rebateCurrId的值不得小于1");
		}
		this.rebateCurrId = rebateCurrId;
	}

	public int getRebateCurrNum() {
		return this.rebateCurrNum;
	}

	/**
	 * Zero is allowed here, so a row may carry no instant rebate; only negatives throw, reported
	 * as number 5.
	 */
	public void setRebateCurrNum(int rebateCurrNum) {
		if (rebateCurrNum < 0) {
			throw new TemplateConfigException(this.getSheetName(),
					this.getId(), 5, "[立返货币数量]rebateCurrNum的值不得小于0");
		}
		this.rebateCurrNum = rebateCurrNum;
	}

	public int getDayRebateCurrId() {
		return this.dayRebateCurrId;
	}

	public void setDayRebateCurrId(int dayRebateCurrId) {
		if (dayRebateCurrId < 1) {
			throw new TemplateConfigException(this.getSheetName(),
					this.getId(), 6, "[每日返利货币类型]dayRebateCurrId的值不得小于1");
		}
		this.dayRebateCurrId = dayRebateCurrId;
	}

	public int getDayRebateCurrNum() {
		return this.dayRebateCurrNum;
	}

	/**
	 * Follows the same rule as rebateCurrNum: 0 is accepted, and negatives throw with number 7.
	 */
	public void setDayRebateCurrNum(int dayRebateCurrNum) {
		if (dayRebateCurrNum < 0) {
			throw new TemplateConfigException(this.getSheetName(),
					this.getId(), 7, "[每日返利货币数量]dayRebateCurrNum的值不得小于0");
		}
		this.dayRebateCurrNum = dayRebateCurrNum;
	}

	@Override
	public String toString() {
		// Lists the six fields in declaration order inside brackets, with a trailing comma before
		// the closing bracket.
		StringBuilder builder = new StringBuilder("MonthCardTemplateVO[")
				.append("monthCurrId=").append(this.monthCurrId)
				.append(",monthCurrNum=").append(this.monthCurrNum)
				.append(",rebateCurrId=").append(this.rebateCurrId)
				.append(",rebateCurrNum=").append(this.rebateCurrNum)
				.append(",dayRebateCurrId=").append(this.dayRebateCurrId)
				.append(",dayRebateCurrNum=").append(this.dayRebateCurrNum)
				.append(",]");
		return builder.toString();
	}
}
