/*
 * Exchanges one currency for another at fixed rates from config templates. The rates are indexed
 * in init by a key built from the cost and target currency ids. A request with no matching rate or
 * a non-positive amount is ignored silently. A request the player cannot pay is rejected with an
 * error message and grants nothing.
 */
package com.elsabex.lj.gameserver.exchange;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.exchange.template.CurrencyExchangeTemplate;
import com.elsabex.lj.gameserver.human.Human;

import java.util.HashMap;
import java.util.Map;

/**
 * 货币兑换服务
 */
public class ExchangeService implements InitializeRequired {

	/** (消耗货币, 兑换货币) -> 兑换比例 */
	private final Map<String, CurrencyExchangeTemplate> rateMap = new HashMap<String, CurrencyExchangeTemplate>();

	@Override
	public void init() {
		for (CurrencyExchangeTemplate tmpl : Globals.getTemplateCacheService().getAll(CurrencyExchangeTemplate.class)
				.values()) {
			// The key joins the two ids with an underscore; for example, cost 1 and target 2 give
			// "1_2". A later template with the same pair replaces the earlier one.
			rateMap.put(tmpl.getCostId() + "_" + tmpl.getExchangeId(), tmpl);
		}
	}

	/**
	 * 消耗货币兑换一定数量的另一种货币
	 */
	public void currencyExchange(Human human, int costId, int exchangeId, int exchangeNum) {
		CurrencyExchangeTemplate tmpl = rateMap.get(costId + "_" + exchangeId);
		if (tmpl == null || exchangeNum <= 0) {
			return;
		}
		Currency costCurrency = Currency.valueOf(costId);
		Currency exchangeCurrency = Currency.valueOf(exchangeId);
		// Widened to long before multiplying so large requests do not overflow int. For example, 3
		// units at a cost of 100 each give 300.
		long cost = (long) exchangeNum * tmpl.getCostNum();
		// The money check runs before the deduction, and short-circuiting means a failed check
		// never charges. The target currency is granted only when the cost was taken.
		if (!human.hasEnoughMoney(cost, costCurrency, false)
				|| !human.costMoney(cost, costCurrency, false, -1, LogReasons.MoneyLogReason.CURRENCY_EXCHANGE_COST,
						LogReasons.MoneyLogReason.CURRENCY_EXCHANGE_COST.getReasonText(), -1)) {
			human.sendErrorMessage(LangConstants.CURRENCY_EXCHANGE_FAIL);
			return;
		}
		human.giveMoney(exchangeNum, exchangeCurrency, true, LogReasons.MoneyLogReason.CURRENCY_EXCHANGE_GIVE,
				LogReasons.MoneyLogReason.CURRENCY_EXCHANGE_GIVE.getReasonText());
	}
}
