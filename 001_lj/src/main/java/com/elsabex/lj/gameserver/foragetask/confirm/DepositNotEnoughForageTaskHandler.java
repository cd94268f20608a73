/*
 * Handles the player's answer to the deposit-shortfall confirm dialog bound to
 * ConsumeConfirm.FORAGE_NOT_ENOUGH: a yes makes the forage task service take the deposit in
 * another currency, and a no does nothing.
 */
package com.elsabex.lj.gameserver.foragetask.confirm;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.ConsumeConfirm;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.IStaticHandler;

/**
 * 保证金不足时，发送确认窗口的处理逻辑
 *
 */
public class DepositNotEnoughForageTaskHandler extends IStaticHandler {
	@Override
	public void exec(final Human human, final boolean isOk) {
		// 玩家是否确认
		if (isOk) {
			// 用其他货币支付押金
			Globals.getForageTaskService().depositWithOtherCurrency(human);
		}
	}

	@Override
	public ConsumeConfirm getConsumeConfirm() {
		return ConsumeConfirm.FORAGE_NOT_ENOUGH;
	}
}
