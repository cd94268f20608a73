/*
 * Sends a newly generated charge order id to the player, if the player is still online. A null
 * order id makes the player get the local-network-break error instead. An offline player gets
 * nothing.
 */
package com.elsabex.lj.gameserver.player.async;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.player.msg.GCChargeGenOrderid;

/**
 * 充值订单号生成后，发给在线的玩家
 */
public class YingLongChargeCallBack {

	/**
	 * @param orderId 订单号，生成失败时为null
	 */
	public void afterGenerateOrderId(long roleUUID, String orderId) {
		Player player = Globals.getOnlinePlayerService().getPlayer(roleUUID);
		if (player == null) {
			return;
		}
		if (orderId == null) {
			player.sendErrorMessage(LangConstants.LOGIN_ERROR_LOCALNET_BREAK);
			return;
		}
		player.sendMessage(new GCChargeGenOrderid(orderId));
	}
}
