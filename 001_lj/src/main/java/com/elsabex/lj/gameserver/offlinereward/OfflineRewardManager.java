/*
 * Keeps an online role's offline rewards in a list, loaded from the database at role load in
 * creation-time order. Each loaded reward's life cycle is activated, so its later changes are
 * queued for saving. Lookups scan the list linearly. Adding marks a reward for saving only when
 * asked, and deleting removes it from the list and queues its deletion.
 */
package com.elsabex.lj.gameserver.offlinereward;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.RoleDataHolder;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.offlinereward.OfflineRewardDef.OfflineRewardType;

import java.util.ArrayList;
import java.util.List;

/**
 * 角色的离线奖励, 角色加载时从库中读出
 */
public class OfflineRewardManager implements RoleDataHolder {

	private final Human owner;
	/** 按创建先后排列 */
	private final List<OfflineReward> rewardList = new ArrayList<OfflineReward>();

	public OfflineRewardManager(Human owner) {
		this.owner = owner;
	}

	@Override
	public void load() {
		// Cleared first, so calling load again does not duplicate entries.
		rewardList.clear();
		List<OfflineRewardEntity> list = Globals.getDaoService().getDBService()
				.find("from OfflineRewardEntity where charId = ?1 order by createTime", owner.getCharId());
		for (OfflineRewardEntity entity : list) {
			OfflineReward offlineReward = OfflineReward.fromDb(entity, owner);
			// Activation is needed because OfflineReward.setModified ignores inactive rewards.
			offlineReward.getLifeCycle().activate();
			rewardList.add(offlineReward);
		}
	}

	@Override
	public void checkAfterRoleLoad() {
	}

	@Override
	public void checkBeforeRoleEnter() {
	}

	/**
	 * Returns null when no reward has the id. SaveOfflineRewardOperation uses this to avoid
	 * handing over a reward the manager already holds.
	 */
	public OfflineReward getOfflineRewardById(long id) {
		for (OfflineReward offlineReward : rewardList) {
			if (offlineReward.getId() == id) {
				return offlineReward;
			}
		}
		return null;
	}

	/**
	 * 某类别的离线奖励, 返回新列表
	 */
	public List<OfflineReward> getOfflineRewardListByType(OfflineRewardType type) {
		List<OfflineReward> list = new ArrayList<OfflineReward>();
		for (OfflineReward offlineReward : rewardList) {
			if (offlineReward.getOfflineRewardType() == type) {
				list.add(offlineReward);
			}
		}
		return list;
	}

	/**
	 * @param needSave 是否标记存库
	 */
	public void addOfflineReward(OfflineReward offlineReward, boolean needSave) {
		// Appended at the end, so the list stays in creation order only if rewards are added in
		// that order.
		rewardList.add(offlineReward);
		if (needSave) {
			offlineReward.setModified();
		}
	}

	/**
	 * 移除并从库中删除
	 */
	public void deleteOfflineReward(OfflineReward offlineReward, boolean notify) {
		rewardList.remove(offlineReward);
		offlineReward.delete();
	}
}
