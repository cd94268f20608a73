/*
 * Fetches a player's account balance from the local platform and sends it to the player if still
 * online. doStart reads the passport id from the online player, doIo queries the platform, and
 * doStop looks the player up again before sending. A failed query leaves the balance at -1, and
 * nothing is sent.
 */
package com.elsabex.lj.gameserver.player.async;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.player.msg.GCPlayerChargeDiamond;

/**
 * 向平台查询玩家帐户的余额，发给在线的玩家
 */
public class PlayerQueryAccount implements IIoOperation {

	private final long roleUUID;
	private String passportId;
	/** 余额，查询失败时小于0 */
	private int balance = -1;

	public PlayerQueryAccount(long roleUUID) {
		this.roleUUID = roleUUID;
	}

	@Override
	public int doStart() {
		Player player = Globals.getOnlinePlayerService().getPlayer(roleUUID);
		// An offline player gets 3 instead of 1, the same value doStop returns, and no passport id
		// is read.
		if (player == null) {
			return 3;
		}
		passportId = player.getPassportId();
		return 1;
	}

	@Override
	public int doIo() {
		try {
			// An exception leaves balance at -1.
			balance = Globals.getSynLocalService().queryBalance(passportId);
		} catch (Exception e) {
			Loggers.chargeLogger.error("#PlayerQueryAccount#doIo#passportId=" + passportId, e);
		}
		return 2;
	}

	@Override
	public int doStop() {
		// Looked up again because the player may have gone offline during the query; a -1 balance
		// from a failed query is not sent.
		Player player = Globals.getOnlinePlayerService().getPlayer(roleUUID);
		if (player != null && balance >= 0) {
			player.sendMessage(new GCPlayerChargeDiamond(balance));
		}
		return 3;
	}
}
