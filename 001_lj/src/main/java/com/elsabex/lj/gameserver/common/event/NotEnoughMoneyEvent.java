/*
 * Event raised with the Human, the currency that fell short and the amount that was needed.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 货币不足事件
 */
public class NotEnoughMoneyEvent extends Event<Human> {

	/** 不足的货币 */
	private final Currency currency;

	/** 需要的数量 */
	private final long amount;

	public NotEnoughMoneyEvent(Human human, Currency currency, long amount) {
		super(human, EventType.NotEnoughMoney);
		this.currency = currency;
		// This is the full amount required, not the shortfall.
		this.amount = amount;
	}

	public Currency getCurrency() {
		return currency;
	}

	public long getAmount() {
		return amount;
	}
}
