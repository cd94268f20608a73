/*
 * Submits a player's real name and ID number to the local platform for anti-addiction
 * verification. doIo stores the platform's response; doStop maps a failure to a specific message
 * or, on success, clears the wallow flag and confirms. An exception in doIo leaves the response
 * null, which doStop handles like an unspecified failure.
 */
package com.elsabex.lj.gameserver.player.async;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.platform.local.response.LocalResponse;

/**
 * 把防沉迷实名信息交给平台（local）认证，通过后不再受防沉迷限制
 */
public class PlayerAddWallowInfo implements IIoOperation {

	private final Player player;
	/** 真实姓名 */
	private final String name;
	/** 身份证号 */
	private final String idCard;
	/** 平台应答 */
	private LocalResponse response;

	public PlayerAddWallowInfo(Player player, String name, String idCard) {
		this.player = player;
		this.name = name;
		this.idCard = idCard;
	}

	@Override
	public int doStart() {
		return 1;
	}

	@Override
	public int doIo() {
		try {
			response = Globals.getSynLocalService().addWallowInfo(player.getPassportId(), name, idCard);
		} catch (Exception e) {
			Loggers.playerLogger.error("#PlayerAddWallowInfo#doIo#pid=" + player.getPassportId(), e);
		}
		return 2;
	}

	@Override
	public int doStop() {
		// A null response and an unsuccessful one both count as failure; only then is the error
		// code examined.
		if (response == null || !response.isSuccess()) {
			String error = response == null ? null : response.getErrorCode();
			// Calling equals on the literal keeps a null error code from throwing; any code other
			// than these two gets the generic message.
			if ("TRUE_NAME_ERROR".equals(error)) {
				player.sendErrorMessage(LangConstants.LOCAL_WALLOW_TRUE_NAME_ERROR);
			} else if ("IDCARD_ERROR".equals(error)) {
				player.sendErrorMessage(LangConstants.LOCAL_WALLOW_IDCARD_ERROR);
			} else {
				player.sendErrorMessage(LangConstants.LOCAL_WALLOW_INFO_ERROR);
			}
			return 3;
		}
		// A flag of 0 lifts the anti-addiction limit for this player.
		player.setWallowFlag(0);
		player.sendSystemMessage(LangConstants.WALLOW_CERTIFIED_SUCC);
		return 3;
	}
}
