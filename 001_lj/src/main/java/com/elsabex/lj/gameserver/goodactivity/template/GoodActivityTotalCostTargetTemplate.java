/*
 * A config row for a cumulative spending target: the total to spend, the currency and the cost
 * source. check() adds to the base checks that the currency id and cost source id both resolve. It
 * places no bound on costNum.
 */
package com.elsabex.lj.gameserver.goodactivity.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.goodactivity.activity.GoodActivityDef.CostSourceEnum;

/**
 * 累计消费目标：消费的货币、来源和数量
 */
@ExcelRowBinding
public class GoodActivityTotalCostTargetTemplate extends GoodActivityTargetTemplate {
	/** 累计消费数量 */
	@ExcelCellBinding(offset = 3)
	protected int costNum;

	/** 货币类型 */
	@ExcelCellBinding(offset = 4)
	protected int currencyId;

	/** 消费来源 */
	@ExcelCellBinding(offset = 5)
	protected int costSourceId;

	@Override
	public void check() throws TemplateConfigException {
		super.check();
		// For example, a currencyId with no matching Currency throws even when costSourceId is
		// valid. The message text is shared with the other cost templates.
		if (getCurrency() == null || getCostSource() == null) {
			throw new TemplateConfigException(sheetName, id, "货币、消费来源或数量配置非法！");
		}
	}

	public int getCostNum() {
		return costNum;
	}

	public int getCurrencyId() {
		return currencyId;
	}

	public int getCostSourceId() {
		return costSourceId;
	}

	public Currency getCurrency() {
		return Currency.valueOf(currencyId);
	}

	public CostSourceEnum getCostSource() {
		return CostSourceEnum.valueOf(costSourceId);
	}
}
