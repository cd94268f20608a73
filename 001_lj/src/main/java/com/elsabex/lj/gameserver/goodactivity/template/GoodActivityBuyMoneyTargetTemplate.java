/*
 * A config row for a target where the player spends one currency to receive an amount of another,
 * between a minimum and a maximum, optionally after a prerequisite target. On top of the base
 * checks, check() requires both currency numbers to resolve to a Currency and requires the minimum
 * to be no larger than the maximum.
 */
package com.elsabex.lj.gameserver.goodactivity.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.currency.Currency;

/**
 * 购买货币目标：花费一种货币随机获得另一种货币
 */
@ExcelRowBinding
public class GoodActivityBuyMoneyTargetTemplate extends GoodActivityTargetTemplate {
	/** 前置目标id */
	@ExcelCellBinding(offset = 3)
	protected int preTargetId;

	/** 花费的货币类型 */
	@ExcelCellBinding(offset = 4)
	protected int costMoneyType;

	/** 花费数量 */
	@ExcelCellBinding(offset = 5)
	protected int costMoneyNum;

	/** 获得的货币类型 */
	@ExcelCellBinding(offset = 6)
	protected int giveMoneyType;

	/** 获得最少数量 */
	@ExcelCellBinding(offset = 7)
	protected int giveMoneyMin;

	/** 获得最多数量 */
	@ExcelCellBinding(offset = 8)
	protected int giveMoneyMax;

	/** 获得时的日志，{0}玩家名{1}数量{2}货币名 */
	@ExcelCellBinding(offset = 9)
	protected String logContent;

	@Override
	public void check() throws TemplateConfigException {
		// The base check runs first, so a missing activity template or reward id is reported
		// before any currency error.
		super.check();
		// For example, min 100 with max 50 is rejected, while min equal to max passes. Either
		// currency id matching no Currency also fails.
		if (getCostCurrency() == null || getGiveCurrency() == null || giveMoneyMin > giveMoneyMax) {
			throw new TemplateConfigException(sheetName, id, "货币、消费来源或数量配置非法！");
		}
	}

	public int getPreTargetId() {
		return preTargetId;
	}

	public int getCostMoneyType() {
		return costMoneyType;
	}

	public int getCostMoneyNum() {
		return costMoneyNum;
	}

	public int getGiveMoneyType() {
		return giveMoneyType;
	}

	public int getGiveMoneyMin() {
		return giveMoneyMin;
	}

	public int getGiveMoneyMax() {
		return giveMoneyMax;
	}

	public String getLogContent() {
		return logContent;
	}

	/**
	 * Resolved from the stored id on each call; check() guarantees a non-null result for rows that
	 * loaded.
	 */
	public Currency getCostCurrency() {
		return Currency.valueOf(costMoneyType);
	}

	public Currency getGiveCurrency() {
		return Currency.valueOf(giveMoneyType);
	}
}
