/*
 * Applies a diamond recharge: records it on the player, reports it to the VIP service by role UUID
 * with the GM flag, then passes the event to the good-activity service.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.PlayerChargeDiamondEvent;
import com.elsabex.lj.gameserver.human.Human;

public class PlayerChargeDiamondListener implements IEventListener<PlayerChargeDiamondEvent> {

	@Override
	public void fireEvent(PlayerChargeDiamondEvent e) {
		Human human = (Human) e.getInfo();
		int chargeDiamond = e.getChargeDiamond();
		boolean isGM = e.isGM();
		// The player's own charge handling runs before the VIP service sees the recharge.
		human.onCharge(chargeDiamond);

		Globals.getVipService().onPlayerChargeDiamond(human.getRoleUUID(), chargeDiamond, isGM);
		// 消费货币会触发，充值时也触发
		Globals.getGoodActivityService().onPlayerDoSth(human, e);
	}

}
