/*
 * Runs one SMS checkcode request against the local platform. The constructor copies the player's
 * ids and the inputs. doIo either asks for a code to be sent, when checkcode is null, or checks
 * the entered code, and keeps the response. doStop looks the player up again by role id and turns
 * that response into a message for the player. The response is the only state passed from doIo to
 * doStop. A thrown call leaves it null, which doStop treats as a failure. Game data changes only
 * after a successful check.
 */
package com.elsabex.lj.gameserver.player.async;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.platform.local.response.LocalResponse;

/**
 * 短信验证码：请平台（local）发验证码，或校验玩家填的验证码（checkcode不为null时）
 */
public class PlayerSmsCheckcode implements IIoOperation {

	private final long roleUUID;
	private final String passportId;
	private final String phoneNum;
	private final String qqNum;
	/** 要校验的验证码，发验证码时为null */
	private final String checkcode;
	/** 平台应答 */
	private LocalResponse response;

	public PlayerSmsCheckcode(Player player, String phoneNum, String qqNum, String checkcode) {
		this.roleUUID = player.getRoleUUID();
		this.passportId = player.getPassportId();
		this.phoneNum = phoneNum;
		this.qqNum = qqNum;
		this.checkcode = checkcode;
	}

	@Override
	public int doStart() {
		return 1;
	}

	@Override
	public int doIo() {
		try {
			response = checkcode == null ? Globals.getSynLocalService().sendSmsCheckcode(passportId, phoneNum)
					: Globals.getSynLocalService().checkSmsCheckcode(passportId, phoneNum, checkcode);
		} catch (Exception e) {
			Loggers.playerLogger.error("#PlayerSmsCheckcode#doIo#pid=" + passportId + ";phoneNum=" + phoneNum, e);
		}
		return 2;
	}

	@Override
	public int doStop() {
		// If the player went offline between steps, nothing is sent and the phone and QQ numbers
		// of a successful check are not recorded.
		Player player = Globals.getOnlinePlayerService().getPlayer(roleUUID);
		if (player == null || player.getHuman() == null) {
			return 3;
		}
		boolean ok = response != null && response.isSuccess();
		if (checkcode == null) {
			if (ok) {
				player.sendSystemMessage(LangConstants.SMS_CHECKCODE_CHECKCODE_SENDED);
			} else if (response != null && "TOO_MUCH".equals(response.getErrorCode())) {
				player.sendErrorMessage(LangConstants.SMS_CHECKCODE_TOO_MUCH);
			} else {
				player.sendErrorMessage(LangConstants.SMS_CHECKCODE_GET_CHECKCODE_FAIL);
			}
			return 3;
		}
		if (!ok) {
			// Likewise only CHECKCODE_WRONG is told apart; a null response or any other error code
			// gives the generic check failure.
			if (response != null && "CHECKCODE_WRONG".equals(response.getErrorCode())) {
				player.sendErrorMessage(LangConstants.SMS_CHECKCODE_CHECKCODE_WRONG);
			} else {
				player.sendErrorMessage(LangConstants.SMS_CHECKCODE_CHECK_FAIL);
			}
			return 3;
		}
		Human human = player.getHuman();
		human.getSmsCheckcodeData().onChecked(phoneNum, qqNum);
		human.setModified();
		player.sendSystemMessage(LangConstants.SMS_CHECKCODE_CHECK_OK);
		human.sendMessage(human.getSmsCheckcodeData().buildPanel());
		return 3;
	}
}
