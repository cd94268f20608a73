/*
 * Single-instance enum that gives money through Human.giveMoney. When asked, it then pushes the
 * changed properties straight away.
 */
package com.elsabex.lj.gameserver.currency;

import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 货币发放处理
 */
public enum CurrencyProcessor {
	instance;

	/**
	 * 给人物货币
	 * 
	 * @param snap 给完后是否立即下发属性变化
	 */
	public boolean giveMoney(Human human, long amount, Currency currency, boolean needNotify, MoneyLogReason reason,
			String detailReason, boolean snap) {
		boolean flag = human.giveMoney(amount, currency, needNotify, reason, detailReason);
		// Changed properties are pushed only when the money was given and snap is true. A failed
		// give never triggers a push.
		if (flag && snap) {
			human.snapChangedProperty(true);
		}
		return flag;
	}
}
