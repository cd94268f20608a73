/*
 * Tells the local platform that a player logged out, sending the passport id and the client ip
 * without port. Both values are read in the constructor and the Player itself is not kept, so doIo
 * does not touch the player. doStart and doStop only return 1 and 3. A false result and an
 * exception are both logged, at warn and error level.
 */
package com.elsabex.lj.gameserver.player.async;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 向平台（local）报告玩家下线
 */
public class ReportLogout2Local implements IIoOperation {

	private final String passportId;
	private final String ip;

	public ReportLogout2Local(Player player) {
		this.passportId = player.getPassportId();
		this.ip = player.getClientIpNoPort();
	}

	@Override
	public int doStart() {
		return 1;
	}

	@Override
	public int doIo() {
		try {
			if (!Globals.getSynLocalService().userLogout(passportId, ip)) {
				Loggers.logoutLogger.warn("#ReportLogout2Local#doIo#report fail!passportId=" + passportId);
			}
		} catch (Exception e) {
			Loggers.logoutLogger.error("#ReportLogout2Local#doIo#passportId=" + passportId, e);
		}
		return 2;
	}

	@Override
	public int doStop() {
		return 3;
	}
}
