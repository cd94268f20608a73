/*
 * Sends an iOS charge receipt for a role to the local platform and reports the boolean result.
 * doStart reads the passport id from the online player. doIo calls iosRecharge with the passport
 * id, role id and receipt. doStop hands the result to the callback.
 */
package com.elsabex.lj.gameserver.player.charge.async;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.operation.LocalBindUUIDIoOperation;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 把ios的充值凭证交给平台校验
 */
public class PlayerIosRechargeOperation implements LocalBindUUIDIoOperation {

	private final long roleUUID;
	/** 充值凭证 */
	private final String chargeData;
	private final IIosRechargeCallback callback;
	private String passportId;
	private boolean success;

	public PlayerIosRechargeOperation(long roleUUID, String chargeData, IIosRechargeCallback callback) {
		this.roleUUID = roleUUID;
		this.chargeData = chargeData;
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
			// If the call throws, success keeps its default of false, so the callback receives a
			// plain failure.
			success = Globals.getSynLocalService().iosRecharge(passportId, roleUUID, chargeData);
		} catch (Exception e) {
			Loggers.chargeLogger.error("#PlayerIosRechargeOperation#doIo#passportId=" + passportId, e);
		}
		return 2;
	}

	@Override
	public int doStop() {
		callback.afterCheckComplete(roleUUID, success);
		return 3;
	}
}
