/*
 * Wraps one OfflineReward in an internal message whose execute passes it to the offline reward
 * service's addSaveOfflineReward, so the save runs on whichever queue executes this message.
 */
package com.elsabex.lj.gameserver.offlinereward.msg;

import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.offlinereward.OfflineReward;

/**
 * 在玩家自己的消息队列中保存离线奖励
 */
public class SysSaveOfflineRewardMsg extends SysInternalMessage {

	private final OfflineReward offlineReward;

	public SysSaveOfflineRewardMsg(OfflineReward offlineReward) {
		this.offlineReward = offlineReward;
	}

	@Override
	public void execute() {
		Globals.getOfflineRewardService().addSaveOfflineReward(offlineReward);
	}
}
