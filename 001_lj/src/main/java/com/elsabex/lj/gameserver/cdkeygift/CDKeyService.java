/*
 * Runs the game-server side of cdkey redemption in two steps. takeCDKeyGiftRequestWS sends the
 * trimmed key to the world server together with the passport id, character UUID and server id.
 * onCDKeyChecked handles the answer and finds the player again by character UUID. An offline
 * player is only logged, a refused key gets an error message, and an accepted key turns each
 * comma-separated reward id into a reward given to the player.
 */
package com.elsabex.lj.gameserver.cdkeygift;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.across.WorldServerSession;
import com.elsabex.lj.gameserver.across.cdkeyworld.msg.GWCdkeyCheckMsg;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.reward.Reward;

/**
 * 游戏服务器上的cdkey礼包服务：cdkey由跨服服务器统一校验，校验通过后在本服发奖
 */
public class CDKeyService implements InitializeRequired {

	@Override
	public void init() {
	}

	/**
	 * 请求跨服服务器校验cdkey
	 */
	public void takeCDKeyGiftRequestWS(Human human, String cdKeyStr) {
		// A blank key is refused here without a round trip to the world server.
		if (cdKeyStr == null || cdKeyStr.trim().isEmpty()) {
			human.sendErrorMessage(LangConstants.CDKEY_CHECK_FAIL_REASON_NULL);
			return;
		}
		WorldServerSession session = Globals.getWorldServerSession();
		// Without a connected world-server session the key cannot be checked, so the player gets
		// the generic function-invalid message.
		if (session == null || !session.isConnected()) {
			human.sendErrorMessage(LangConstants.FUNC_INVALID);
			return;
		}
		session.sendMessage(new GWCdkeyCheckMsg(human.getPassportId(), human.getUUID(), cdKeyStr.trim(),
				Globals.getConfig().getServerId()));
	}

	/**
	 * 跨服服务器的校验结果：可用时发放奖励，否则提示原因
	 * 
	 * @param rewardStr 奖励id，多个用逗号隔开
	 */
	public void onCDKeyChecked(long charUUID, int canUse, String rewardStr, int failReason) {
		Player player = Globals.getOnlinePlayerService().getPlayer(charUUID);
		Human human = player == null ? null : player.getHuman();
		if (human == null) {
			Loggers.cdKeyLogger.error("#CDKeyService#onCDKeyChecked#player offline!charUUID=" + charUUID
					+ ";canUse=" + canUse + ";rewardStr=" + rewardStr);
			return;
		}
		// Any canUse other than the can-use index counts as a refusal. failReason picks the
		// message, and the null-key message is used when the index is unknown or the state has no
		// language key.
		if (canUse != CDKeyStateEnum.CDKEY_STATE_CAN_USE.getIndex()) {
			CDKeyStateEnum reason = CDKeyStateEnum.valueOf(failReason);
			human.sendErrorMessage(reason != null && reason.getLangKey() != null ? reason.getLangKey()
					: LangConstants.CDKEY_CHECK_FAIL_REASON_NULL);
			return;
		}
		if (rewardStr == null) {
			return;
		}
		// For rewardStr "101, ,102", blank pieces are skipped and ids are trimmed, giving rewards
		// 101 and 102. A non-numeric id throws NumberFormatException and the rewards after it are
		// not given.
		for (String rewardId : rewardStr.split(",")) {
			if (rewardId.trim().isEmpty()) {
				continue;
			}
			Reward reward = Globals.getRewardService().createReward(charUUID, Integer.parseInt(rewardId.trim()),
					"cdkey gift");
			// A failed grant is logged, and the loop goes on to the next reward id.
			if (!Globals.getRewardService().giveReward(human, reward, true)) {
				Loggers.cdKeyLogger.error("#CDKeyService#onCDKeyChecked#give reward fail!charUUID=" + charUUID
						+ ";rewardId=" + rewardId);
			}
		}
	}
}
