/*
 * Saves one offline reward in three steps. doStart builds the entity, and doIo writes it, logging
 * any failure instead of throwing. Only after a successful write does doStop mark the reward as
 * stored. It then hands the reward to the offline reward service if the role is online and its
 * manager has no reward with that id yet.
 */
package com.elsabex.lj.gameserver.offlinereward.async;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.offlinereward.OfflineReward;
import com.elsabex.lj.gameserver.offlinereward.OfflineRewardEntity;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 离线玩家的离线奖励存库; 存库期间玩家上线时再交给其缓存
 */
public class SaveOfflineRewardOperation implements IIoOperation {

	private final OfflineReward offlineReward;
	private OfflineRewardEntity entity;
	private boolean saved;

	public SaveOfflineRewardOperation(OfflineReward offlineReward) {
		this.offlineReward = offlineReward;
	}

	@Override
	public int doStart() {
		// The entity is built here, so doIo writes the reward's field values as they stood at this
		// point.
		entity = offlineReward.toEntity();
		return 1;
	}

	@Override
	public int doIo() {
		try {
			Globals.getDaoService().getDBService().save(entity);
			saved = true;
		} catch (Exception e) {
			Loggers.offlineRewardLogger.error("#SaveOfflineRewardOperation#doIo#fail!" + offlineReward, e);
		}
		return 2;
	}

	@Override
	public int doStop() {
		if (!saved) {
			return 3;
		}
		offlineReward.setInDb(true);
		Player player = Globals.getOnlinePlayerService().getPlayer(offlineReward.getCharId());
		if (player != null && player.getHuman() != null && player.getHuman().getOfflineRewardManager() != null
				&& player.getHuman().getOfflineRewardManager().getOfflineRewardById(offlineReward.getId()) == null) {
			Globals.getOfflineRewardService().onlineSaveReward(offlineReward, true);
		}
		return 3;
	}
}
