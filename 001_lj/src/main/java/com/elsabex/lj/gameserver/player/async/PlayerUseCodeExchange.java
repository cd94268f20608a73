/*
 * Redeems an activation code with the local platform and gives the player the matching reward.
 * doStart reads the passport id from the online player and returns 3 at once if the player is not
 * found. doIo sends the passport id, role id, code and ip, and keeps the reward id the platform
 * returns. doStop looks the player up again and builds and gives that reward. A thrown call leaves
 * rewardId at 0, which doStop treats like an unknown code.
 */
package com.elsabex.lj.gameserver.player.async;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.reward.Reward;

/**
 * 向平台兑换激活码，成功时把对应的奖励给玩家
 */
public class PlayerUseCodeExchange implements IIoOperation {

	private final long roleUUID;
	private final String ip;
	private final String code;
	private String passportId;
	/** 平台返回的奖励id，不大于0表示兑换失败 */
	private int rewardId;

	public PlayerUseCodeExchange(long roleUUID, String ip, String code) {
		this.roleUUID = roleUUID;
		this.ip = ip;
		this.code = code;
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
			rewardId = Globals.getSynLocalService().useCode(passportId, roleUUID, code, ip);
		} catch (Exception e) {
			Loggers.playerLogger.error("#PlayerUseCodeExchange#doIo#roleId=" + roleUUID + ";code=" + code, e);
		}
		return 2;
	}

	@Override
	public int doStop() {
		Player player = Globals.getOnlinePlayerService().getPlayer(roleUUID);
		if (player == null || player.getHuman() == null) {
			Loggers.playerLogger.error("#PlayerUseCodeExchange#doStop#player offline!roleId=" + roleUUID + ";rewardId=" + rewardId);
			return 3;
		}
		// Example: the platform returns 0 or -1, or the call threw and rewardId stayed 0. In each
		// case the player gets the not-exist message and no reward is created.
		if (rewardId <= 0) {
			player.sendErrorMessage(LangConstants.PRIZE_ACTICATION_USE_CODE_NOT_EXIST);
			return 3;
		}
		Reward reward = Globals.getRewardService().createReward(roleUUID, rewardId, "useCode:" + code);
		// Failing to build the reward and failing to give it both end in the same OP_FAILED1
		// message.
		if (reward == null || !Globals.getRewardService().giveReward(player.getHuman(), reward, true)) {
			player.sendErrorMessage(LangConstants.PRIZE_ACTICATION_USE_CODE_OP_FAILED1);
			return 3;
		}
		player.sendSystemMessage(LangConstants.PRIZE_ACTICATION_USE_CODE_OP_SUCCESS);
		return 3;
	}
}
