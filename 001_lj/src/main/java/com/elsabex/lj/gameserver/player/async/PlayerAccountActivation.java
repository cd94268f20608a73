/*
 * Activates the player's account with a code through the local platform service: doIo makes the
 * remote call and records success, and doStop informs the player and sets the activity flag on
 * success. Any exception in the call is logged and treated as not activated.
 */
package com.elsabex.lj.gameserver.player.async;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 用激活码在平台（local）激活帐号
 */
public class PlayerAccountActivation implements IIoOperation {

	private final Player player;
	private final String code;
	/** 平台是否激活成功 */
	private boolean activated;

	public PlayerAccountActivation(Player player, String code) {
		this.player = player;
		this.code = code;
	}

	@Override
	public int doStart() {
		return 1;
	}

	@Override
	public int doIo() {
		try {
			// Sends the passport id, the code and the client IP without its port.
			activated = Globals.getSynLocalService().activateAccount(player.getPassportId(), code, player.getClientIpNoPort());
		} catch (Exception e) {
			Loggers.playerLogger.error("#PlayerAccountActivation#doIo#pid=" + player.getPassportId() + ";code=" + code, e);
		}
		return 2;
	}

	@Override
	public int doStop() {
		// A failed call and a rejected code both give the player the same "code does not exist"
		// error.
		if (!activated) {
			player.sendErrorMessage(LangConstants.PRIZE_ACTICATION_USE_CODE_NOT_EXIST);
			return 3;
		}
		player.setActivity(true);
		player.sendSystemMessage(LangConstants.ACTIVITY_SUCC);
		return 3;
	}
}
