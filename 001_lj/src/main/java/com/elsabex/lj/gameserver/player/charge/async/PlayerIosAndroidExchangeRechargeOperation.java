/*
 * Exchanges a role's queried recharge orders with the local platform. doStart takes the passport
 * id from the online player and returns 3 if the player is offline. doIo sends the passport id,
 * role id and the query order list, and keeps the exchanged orders from a successful response.
 * doStop passes them to the callback. When the platform fails, throws or exchanges nothing, doStop
 * calls nothing, so the callback never sees a null or empty list.
 */
package com.elsabex.lj.gameserver.player.charge.async;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.operation.LocalBindUUIDIoOperation;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.platform.local.response.ExchangeRechargeResponse;
import com.elsabex.platform.local.response.QueryRechargeResponse;

import java.util.List;

/**
 * 向平台兑换查询到的充值单，兑换成功的交给回调给钱
 */
public class PlayerIosAndroidExchangeRechargeOperation implements LocalBindUUIDIoOperation {

	private final long roleUUID;
	private final List<QueryRechargeResponse.Order> queryOrderList;
	private final IIosAndroidExchangeRechargeOperationCallback callback;
	private String passportId;
	private List<ExchangeRechargeResponse.Order> exchangeOrders;

	public PlayerIosAndroidExchangeRechargeOperation(long roleUUID, List<QueryRechargeResponse.Order> queryOrderList,
			IIosAndroidExchangeRechargeOperationCallback callback) {
		this.roleUUID = roleUUID;
		this.queryOrderList = queryOrderList;
		this.callback = callback;
	}

	@Override
	public long getBindUUID() {
		return roleUUID;
	}

	@Override
	public int doStart() {
		Player player = Globals.getOnlinePlayerService().getPlayer(roleUUID);
		if (player == null) {
			return 3;
		}
		passportId = player.getPassportId();
		return 1;
	}

	@Override
	public int doIo() {
		try {
			ExchangeRechargeResponse response = Globals.getSynLocalService().exchangeRecharge(passportId, roleUUID, queryOrderList);
			if (response != null && response.isSuccess()) {
				exchangeOrders = response.getOrders();
			}
		} catch (Exception e) {
			Loggers.chargeLogger.error("#PlayerIosAndroidExchangeRechargeOperation#doIo#passportId=" + passportId, e);
		}
		return 2;
	}

	@Override
	public int doStop() {
		// Example: the platform reports success with an empty order list. Nothing is paid out and
		// nothing is logged.
		if (exchangeOrders != null && !exchangeOrders.isEmpty()) {
			callback.afterCheckComplete(roleUUID, exchangeOrders);
		}
		return 3;
	}
}
