/*
 * Asks the local platform for a role's recharge orders that are not yet exchanged, and passes any
 * found to the callback. The passport id read in doStart is what doIo sends, together with the
 * role id. doStop calls the callback only for a non-empty list. A failed, thrown or empty query
 * therefore ends with no callback, and only an exception leaves a log entry.
 */
package com.elsabex.lj.gameserver.player.charge.async;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.operation.LocalBindUUIDIoOperation;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.platform.local.response.QueryRechargeResponse;

import java.util.List;

/**
 * 向平台查询玩家未兑换的充值单，有则交给回调
 */
public class PlayerIosAndroidQueryRechargeOperation implements LocalBindUUIDIoOperation {

	private final long roleUUID;
	private final IIosAndroidQueryRechargeOperationCallback callback;
	private String passportId;
	private List<QueryRechargeResponse.Order> orders;

	public PlayerIosAndroidQueryRechargeOperation(long roleUUID, IIosAndroidQueryRechargeOperationCallback callback) {
		this.roleUUID = roleUUID;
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
			QueryRechargeResponse response = Globals.getSynLocalService().queryRecharge(passportId, roleUUID);
			// An unsuccessful response leaves orders null, the same as a missing response.
			if (response != null && response.isSuccess()) {
				orders = response.getOrders();
			}
		} catch (Exception e) {
			Loggers.chargeLogger.error("#PlayerIosAndroidQueryRechargeOperation#doIo#passportId=" + passportId, e);
		}
		return 2;
	}

	@Override
	public int doStop() {
		if (orders != null && !orders.isEmpty()) {
			callback.afterCheckComplete(roleUUID, orders);
		}
		return 3;
	}
}
