/*
 * Internal message that, when executed, asks the offline reward service to give the auto-settled
 * offline reward to the human it was built for.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 玩家进入场景后，发放自动结算的离线奖励
 */
public class PlayerCheckNeedGiveRewardMsg extends SysInternalMessage {

	private final Human human;

	public PlayerCheckNeedGiveRewardMsg(Human human) {
		this.human = human;
	}

	@Override
	public void execute() {
		Globals.getOfflineRewardService().giveAutoSendOfflineReward(human);
	}
}
