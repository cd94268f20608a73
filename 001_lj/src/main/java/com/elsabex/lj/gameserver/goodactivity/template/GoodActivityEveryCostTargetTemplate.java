/*
 * A config row for a repeatable spending target: a spend amount per reward, a reward cap, a
 * currency id and a cost source id. check() adds to the base checks that the currency and cost
 * source ids resolve and that costNum is positive.
 */
package com.elsabex.lj.gameserver.goodactivity.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.goodactivity.activity.GoodActivityDef.CostSourceEnum;

/**
 * 每次消费目标：每消费一定数量奖励一次，有次数上限
 */
@ExcelRowBinding
public class GoodActivityEveryCostTargetTemplate extends GoodActivityTargetTemplate {
	/** 每次需消费数量 */
	@ExcelCellBinding(offset = 3)
	protected int costNum;

	/** 最多奖励次数 */
	@ExcelCellBinding(offset = 4)
	protected int maxRewardTimes;

	/** 货币类型 */
	@ExcelCellBinding(offset = 5)
	protected int currencyId;

	/** 消费来源 */
	@ExcelCellBinding(offset = 6)
	protected int costSourceId;

	@Override
	public void check() throws TemplateConfigException {
		super.check();
		// Any single failure throws. For example, costNum 0 with a valid currency and source still
		// fails, and so does a positive costNum with an unknown currency id.
		if (getCurrency() == null || getCostSource() == null || costNum <= 0) {
			throw new TemplateConfigException(sheetName, id, "货币、消费来源或数量配置非法！");
		}
	}

	public int getCostNum() {
		return costNum;
	}

	public int getMaxRewardTimes() {
		return maxRewardTimes;
	}

	public int getCurrencyId() {
		return currencyId;
	}

	public int getCostSourceId() {
		return costSourceId;
	}

	/**
	 * Looked up on every call; returns null when the id matches no Currency, a case that check()
	 * rejects.
	 */
	public Currency getCurrency() {
		return Currency.valueOf(currencyId);
	}

	public CostSourceEnum getCostSource() {
		return CostSourceEnum.valueOf(costSourceId);
	}
}
