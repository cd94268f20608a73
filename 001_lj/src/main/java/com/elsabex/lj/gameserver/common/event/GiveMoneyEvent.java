/*
 * Event recording which currency a Human received and how much of it.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 玩家获得货币事件
 */
public class GiveMoneyEvent extends Event<Human> {

	/** 获得的货币 */
	private final Currency currency;

	/** 数量 */
	private final long amount;

	/**
	 * Amount is a long, matching CostMoneyEvent and NotEnoughMoneyEvent.
	 */
	public GiveMoneyEvent(Human human, Currency currency, long amount) {
		super(human, EventType.GiveMoney);
		this.currency = currency;
		this.amount = amount;
	}

	public Currency getCurrency() {
		return currency;
	}

	public long getAmount() {
		return amount;
	}
}
