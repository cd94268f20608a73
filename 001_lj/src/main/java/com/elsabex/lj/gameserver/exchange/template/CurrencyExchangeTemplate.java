/*
 * Configuration row stating how many units of one currency are spent to gain one unit of another.
 * The three values are read from spreadsheet cells 1 to 3.
 */
package com.elsabex.lj.gameserver.exchange.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.currency.Currency;

/**
 * 货币兑换比例: 兑换1个目标货币需消耗的货币数量
 */
@ExcelRowBinding
public class CurrencyExchangeTemplate extends TemplateObject {

	/** 消耗的货币 */
	@ExcelCellBinding(offset = 1)
	protected int costId;
	/** 兑换的货币 */
	@ExcelCellBinding(offset = 2)
	protected int exchangeId;
	/** 兑换1个需消耗的数量 */
	@ExcelCellBinding(offset = 3)
	protected int costNum;

	public int getCostId() {
		return costId;
	}

	public int getExchangeId() {
		return exchangeId;
	}

	public int getCostNum() {
		return costNum;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Rejects the row if Currency.valueOf knows neither id or only one of them, or if costNum
		// is zero or negative. For example, costNum 10 means 10 of costId buy 1 of exchangeId.
		if (Currency.valueOf(costId) == null || Currency.valueOf(exchangeId) == null || costNum <= 0) {
			throw new TemplateConfigException(sheetName, id, "兑换配置非法！ costId=" + costId + ", exchangeId=" + exchangeId);
		}
	}
}
