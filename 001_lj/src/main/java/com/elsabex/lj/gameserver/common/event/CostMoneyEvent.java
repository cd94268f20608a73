/*
 * Money-spent event carrying the Human, the currency and the amount.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.goodactivity.activity.GoodActivityDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 玩家消费货币事件
 */
public class CostMoneyEvent extends Event<Human> {

	/** 消费的货币 */
	private final Currency currency;

	/** 数量 */
	private final long amount;

	public CostMoneyEvent(Human human, Currency currency, long amount) {
		super(human, EventType.CostMoney);
		this.currency = currency;
		this.amount = amount;
	}

	/**
	 * 本次消费中关心的货币的数量，货币不同时为0
	 * 
	 * @param careSource 关心的消费来源，事件不区分来源，任何来源都计入
	 */
	public long getCareCurrencyCostNum(Currency careCurrency, GoodActivityDef.CostSourceEnum careSource) {
		// Compares currencies with ==; for example, a cost of 50 returns 50 when careCurrency
		// matches and 0 when it does not, whatever careSource is.
		return careCurrency == currency ? amount : 0;
	}
}
