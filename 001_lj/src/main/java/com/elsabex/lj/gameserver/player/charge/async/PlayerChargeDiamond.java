/*
 * Charges diamonds from the player's platform account balance. getBindUUID returns the role id.
 * doStart reads the passport id from the online player and returns 3 at once if the player is not
 * found. doIo asks the platform to charge mmCost and, on success, builds a ChargeOrderInfo with
 * the order id, game points and balance. doStop hands that order to the callback, and success
 * means the order is non-null.
 */
package com.elsabex.lj.gameserver.player.charge.async;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.operation.LocalBindUUIDIoOperation;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.platform.local.response.ChargeDiamondResponse;

/**
 * 用平台帐户的余额充值钻石
 */
public class PlayerChargeDiamond implements LocalBindUUIDIoOperation {

	private final long roleUUID;
	/** 充值的人民币数 */
	private final int mmCost;
	private final IChargeCallBack callBack;
	private String passportId;
	private ChargeOrderInfo orderInfo;

	public PlayerChargeDiamond(long roleUUID, int mmCost, IChargeCallBack callBack) {
		this.roleUUID = roleUUID;
		this.mmCost = mmCost;
		this.callBack = callBack;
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
			ChargeDiamondResponse response = Globals.getSynLocalService().chargeDiamond(passportId, roleUUID, mmCost);
			if (response != null && response.isSuccess()) {
				orderInfo = new ChargeOrderInfo();
				orderInfo.setOrderId(response.getOrderId());
				orderInfo.setGamepoints(response.getGamePoints());
				orderInfo.setBalance(response.getBalance());
			}
		} catch (Exception e) {
			Loggers.chargeLogger.error("#PlayerChargeDiamond#doIo#passportId=" + passportId + ";mmCost=" + mmCost, e);
		}
		return 2;
	}

	@Override
	public int doStop() {
		// A failed response and a thrown exception look the same here: orderInfo stays null and
		// isSuccess is false.
		callBack.afterCheckComplete(roleUUID, orderInfo, orderInfo != null);
		return 3;
	}
}
