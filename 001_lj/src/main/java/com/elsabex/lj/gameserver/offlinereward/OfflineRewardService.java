/*
 * Holds rewards for players and grants them later. sendOfflineReward builds an inactive
 * OfflineReward with no owner. If the player is online and in a scene, onlineSaveReward sets the
 * owner and queues a SysSaveOfflineRewardMsg on that player; otherwise an async
 * SaveOfflineRewardOperation is run. addSaveOfflineReward activates an owned reward, adds it to
 * the human's OfflineRewardManager and grants auto-send types at once. giveAutoSendOfflineReward
 * grants stored auto-send rewards in bulk, merged per reason type. The function-based methods map
 * a FuncTypeEnum to a reward type and show, grant or test the newest entry of that type.
 */
package com.elsabex.lj.gameserver.offlinereward;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef.FuncTypeEnum;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.msg.GCOfflinerewardInfo;
import com.elsabex.lj.gameserver.offlinereward.OfflineRewardDef.OfflineRewardType;
import com.elsabex.lj.gameserver.offlinereward.async.SaveOfflineRewardOperation;
import com.elsabex.lj.gameserver.offlinereward.msg.SysSaveOfflineRewardMsg;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardReasonType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OfflineRewardService {

	/**
	 * 给离线玩家发奖励
	 * 
	 * @param uuid
	 *            long，离线玩家的uuid
	 * @param offlineRewardType
	 *            OfflineRewardType 离线奖励的类别
	 * @param reward
	 *            Reward 奖励的内容
	 * @param props
	 *            String 备注的属性
	 */
	public boolean sendOfflineReward(long uuid,
			final OfflineRewardType offlineRewardType, final Reward reward,
			final String props) {
		// A null type, a null reward or a reward reporting isNull is refused with false before
		// anything is built or saved.
		if (offlineRewardType == null || reward == null || reward.isNull()) {
			return false;
		}
		OfflineReward offlineReward = createOfflineReward(uuid,
				offlineRewardType, reward, props);
		// Passing hasSaved as false means the player must also be in a scene for the in-memory
		// path. Otherwise the reward is saved through the async operation, and true is returned
		// either way, meaning accepted rather than already stored.
		if (!onlineSaveReward(offlineReward, false)) {
			final SaveOfflineRewardOperation saveTask = new SaveOfflineRewardOperation(
					offlineReward);
			Globals.getAsyncService().createOperationAndExecuteAtOnce(saveTask);
		}
		return true;
	}

	/**
	 * 根据离线奖励ID给离线奖励
	 * 
	 * @param human
	 * @param offlineRewardId
	 * @return
	 */
	public boolean giveOfflineReward(Human human, long offlineRewardId) {
		// Looks the entry up by id in the human's manager, so it only works for a reward already
		// added there, as addSaveOfflineReward does before calling it.
		if (human == null || human.getOfflineRewardManager() == null) {
			return false;
		}
		OfflineReward offlineReward = human.getOfflineRewardManager()
				.getOfflineRewardById(offlineRewardId);
		if (offlineReward == null) {
			return false;
		}
		Reward reward = offlineReward.getReward();
		boolean flag = Globals.getRewardService().giveReward(human, reward,
				true);
		// On a failed grant the entry is not deleted, so it stays stored and can be granted by a
		// later call.
		if (!flag) {
			// 打印错误日志
			Loggers.offlineRewardLogger
					.error("#OfflineRewardService#giveOfflineReward#giveReward return false!offlineReward="
							+ offlineReward + ";rewardUUID=" + reward.getUuid());
			return false;
		}
		// 删除离线奖励
		human.getOfflineRewardManager().deleteOfflineReward(offlineReward,
				false);
		// Runs the subclass hook only after the entry is deleted, so the hook sees a completed
		// grant.
		onGiveOfflineReward(human, reward);
		return true;
	}

	/**
	 * 判断是否有自动结算的离线奖励，有就给玩家发放奖励
	 * 
	 * @param human
	 * @return
	 */
	public boolean giveAutoSendOfflineReward(Human human) {
		// Auto-send rewards are only granted while the player is in a scene; any failed
		// precondition is logged with humanId 0 when human is null.
		if (human == null || human.getPlayer() == null
				|| !human.getPlayer().isInScene()
				|| human.getOfflineRewardManager() == null) {
			// 打印错误日志
			Loggers.offlineRewardLogger
					.error("#OfflineRewardService#giveAutoSendOfflineReward#param is invalid!humanId="
							+ (human != null ? human.getUUID() : 0));
			return false;
		}
		OfflineRewardType[] offlineRewardTypeArray = OfflineRewardType
				.values();
		boolean allGiven = true;
		// Walks every OfflineRewardType and skips the ones not flagged auto-send, so several types
		// can be granted in one call.
		for (OfflineRewardType rewardType : offlineRewardTypeArray) {
			if (!rewardType.isAutoSend()) {
				continue;
			}
			// 将玩家的这个类别的离线奖励发给玩家
			List<OfflineReward> offlineRewardList = human
					.getOfflineRewardManager().getOfflineRewardListByType(
							rewardType);
			if (offlineRewardList == null || offlineRewardList.isEmpty()) {
				continue;
			}
			// The two maps are keyed by the same reason types and filled together: the rewards to
			// merge and the stored entries to delete once that merged grant succeeds.
			Map<RewardReasonType, List<Reward>> rewardMap = new HashMap<RewardReasonType, List<Reward>>();
			Map<RewardReasonType, List<OfflineReward>> offlineRewardMap = new HashMap<RewardReasonType, List<OfflineReward>>();
			Iterator<OfflineReward> it = offlineRewardList.iterator();
			while (it.hasNext()) {
				OfflineReward offlineReward = it.next();
				// A reward with no reason type is removed from the list and deleted here, so it is
				// dropped for good after being logged. Other entries are deleted after their grant.
				Reward reward = offlineReward.getReward();
				if (reward.getReasonType() == null
						|| reward.getReasonType() == RewardReasonType.NULL_REWARD) {
					it.remove();// 删除数据
					// 立即删除离线奖励
					human.getOfflineRewardManager().deleteOfflineReward(
							offlineReward, false);
					// 打印错误日志
					Loggers.offlineRewardLogger
							.error("#OfflineRewardService#giveAutoSendOfflineReward#giveReward return false!offlineReward="
									+ offlineReward
									+ ";rewardUUID="
									+ reward.getUuid());
					continue;
				}
				List<Reward> lst = rewardMap.get(reward.getReasonType());
				if (lst == null) {
					lst = new ArrayList<Reward>();
					rewardMap.put(reward.getReasonType(), lst);
				}
				// For example, entries r1 and r2 with reason A and r3 with reason B give rewardMap
				// {A:[r1,r2], B:[r3]}, so two grants are made instead of three.
				lst.add(reward);
				List<OfflineReward> entries = offlineRewardMap.get(reward.getReasonType());
				if (entries == null) {
					entries = new ArrayList<OfflineReward>();
					offlineRewardMap.put(reward.getReasonType(), entries);
				}
				entries.add(offlineReward);
			}

			// 直接给玩家发放奖励
			for (Map.Entry<RewardReasonType, List<Reward>> entry : rewardMap.entrySet()) {
				List<Reward> lt = entry.getValue();
				// Merging happens per reason type, so rewards with different reasons are never
				// combined into one grant.
				Reward mergeReward = Globals.getRewardService().mergeReward(lt);
				// Passes false as the last argument, where giveOfflineReward passes true.
				boolean flag = Globals.getRewardService().giveReward(human,
						mergeReward, false);
				if (!flag) {
					// 打印错误日志
					Loggers.offlineRewardLogger
							.error("#OfflineRewardService#giveAutoSendOfflineReward#giveReward return false!rewardType="
									+ mergeReward.getReasonType()
									+ ";rewardUUID="
									+ mergeReward.getUuid());
					// A failed merged grant keeps its entries stored for a later call; the
					// remaining reasons and reward types are still granted.
					allGiven = false;
					continue;
				}
				// Both the local list and the manager drop each entry covered by the successful
				// merged grant, so the same reward is not granted twice.
				for (OfflineReward given : offlineRewardMap.get(entry.getKey())) {
					offlineRewardList.remove(given);// 删除数据
					human.getOfflineRewardManager().deleteOfflineReward(
							given, false);
				}
				// The hook receives the merged reward, not each stored one.
				onGiveOfflineReward(human, mergeReward);
			}
		}
		// False if any merged grant failed; true also when there was nothing to grant or the only
		// entries were dropped for a missing reason.
		return allGiven;
	}

	/**
	 * 给奖励要处理的内容
	 * 
	 * @param human
	 * @param reward
	 */
	protected void onGiveOfflineReward(Human human, Reward reward) {
	}

	/**
	 * 创建离线奖励
	 * 
	 * @param uuid
	 *            long，离线玩家的uuid
	 * @param offlineRewardType
	 *            OfflineRewardType 离线奖励的类别
	 * @param reward
	 *            Reward 奖励的内容
	 * @param props
	 *            String 备注的属性
	 * @return
	 */
	protected OfflineReward createOfflineReward(long uuid,
			final OfflineRewardType offlineRewardType, final Reward reward,
			final String props) {
		// The instance starts inactive and without an owner; onlineSaveReward sets the owner and
		// addSaveOfflineReward activates it.
		OfflineReward offlineReward = OfflineReward
				.newDeactivedInstanceWithoutOwner();
		offlineReward.setCharId(uuid);
		offlineReward.setOfflineRewardType(offlineRewardType);
		offlineReward.setReward(reward);
		// A null props leaves the instance's own default untouched.
		if (props != null) {
			offlineReward.setProps(props);
		}
		return offlineReward;
	}

	/**
	 * 如果角色在线，则立即保存离线奖励，并返回true, 否则返回false
	 * 
	 * @param offlineReward
	 * @param hasSaved
	 *        用来记录是否已经做过M保存.
	 *        该标志是为了防止在调用此方法保存到M数据时，由于玩家在调用M的过程中从在线转为不在线，导致此方法调用两次的情况.
	 *        为true时，表示已经调用过M保存了。
	 * @return
	 */
	public boolean onlineSaveReward(OfflineReward offlineReward,
			boolean hasSaved) {
		long ownerId = offlineReward.getCharId();
		// 如果角色已在线，则保存缓存，并返回true
		Player player = Globals.getOnlinePlayerService().getPlayer(ownerId);
		// The last clause reduces to hasSaved or isInScene. For example, hasSaved false with the
		// player online but outside a scene gives false, and the caller falls back to the async
		// save.
		if (player != null && player.getHuman() != null
				&& player.getHuman().getOfflineRewardManager() != null
				&& (hasSaved || (!hasSaved && player.isInScene()))) {
			// The owner is set before the message is queued because addSaveOfflineReward rejects a
			// reward without an owner.
			offlineReward.setOwner(player.getHuman());
			// 放到离线信息队列中
			SysSaveOfflineRewardMsg saveMsg = new SysSaveOfflineRewardMsg(
					offlineReward);
			player.putMessage(saveMsg);
			return true;
		}

		return false;
	}

	/**
	 * 处理缓存保存离线奖励
	 * 
	 * @param offlineReward
	 */
	public void addSaveOfflineReward(OfflineReward offlineReward) {
		// Rewards with no owner or no manager are logged and dropped without being stored.
		if (offlineReward == null || offlineReward.getOwner() == null) {
			Loggers.offlineRewardLogger.error("#OfflineRewardService#addSaveOfflineReward#"
					+ "offlineReward or owner is null!offlineReward="
					+ offlineReward);
			return;
		} else if (offlineReward.getOwner().getOfflineRewardManager() == null) {
			Loggers.mailLogger
					.error("#OfflineRewardService#addSaveOfflineReward#"
							+ "owner offlineRewardManager is null !offlineReward="
							+ offlineReward);
			return;
		} else if (!offlineReward.getOwner().getPlayer().isInScene()) {
			// 先打印错误日志
			Loggers.mailLogger
					.error("#OfflineRewardService#addSaveOfflineReward#"
							+ "player is not in scene!humanId="
							+ offlineReward.getOwner().getCharId()
							+ ";offlineRewardID=" + offlineReward.getId());
		}
		Human owner = offlineReward.getOwner();
		// 激活OfflineReward
		offlineReward.getLifeCycle().activate();
		offlineReward.setModified();// 标志数据为修改过，保存M数据库时就可以更新
		owner.getOfflineRewardManager()
				.addOfflineReward(offlineReward, false);

		/** 自动结算离线奖励，直接给玩家发放离线奖励，无需弹框 **/
		if (offlineReward.getOfflineRewardType().isAutoSend()) {
			// 给玩家发放离线奖励
			giveOfflineReward(owner, offlineReward.getId());
			return;
		}
	}

	/**
	 * 根据功能类别获取对应的离线奖励的类别
	 * 
	 * @param funcType
	 * @return
	 */
	protected OfflineRewardType getOfflineRewardTypeByFuncType(
			FuncTypeEnum funcType) {
		// 通过功能类别获取对应的离线奖励类别
		OfflineRewardType rewardType = null;
		// Only CORPS_BOSS has a mapping; every other function type yields null, which callers
		// treat as no reward type.
		switch (funcType) {
		case CORPS_BOSS:
			rewardType = OfflineRewardType.CORPS_BOSS;
			break;
		default:
			break;
		}
		return rewardType;
	}

	/**
	 * 根据功能模块显示离线奖励信息
	 * 
	 * @param human
	 * @param funcType
	 */
	public void showOfflineRewardInfoByFunc(Human human, FuncTypeEnum funcType) {
		// Sends nothing when the human, the mapped type or any stored entry of that type is
		// missing.
		if (human == null || human.getOfflineRewardManager() == null) {
			return;
		}
		OfflineRewardType offlineRewardType = getOfflineRewardTypeByFuncType(funcType);
		if (offlineRewardType == null) {
			// 打印错误日志
			Loggers.offlineRewardLogger
					.error("#OfflineRewardService#showOfflineRewardInfoByFunc#offlineRewardType is null!funcType="
							+ funcType);
			return;
		}
		List<OfflineReward> offlineRewardList = human
				.getOfflineRewardManager().getOfflineRewardListByType(
						offlineRewardType);
		if (offlineRewardList == null || offlineRewardList.isEmpty()) {
			return;
		}
		// 获取最后一条，最新的那条离线奖励
		int lastIndex = offlineRewardList.size() - 1;
		OfflineReward offlineReward = offlineRewardList.get(lastIndex);
		// 通知玩家
		GCOfflinerewardInfo gcOfflinerewardInfo = new GCOfflinerewardInfo();
		gcOfflinerewardInfo.setOfflineRewardType(offlineRewardType.getIndex());
		// The panel shows the entry's creation time formatted by TimeUtils.formatYMDTime, its
		// props and its converted reward contents.
		gcOfflinerewardInfo.setCreateTime(TimeUtils.formatYMDTime(offlineReward
				.getCreateTime()));
		gcOfflinerewardInfo.setProps(offlineReward.getProps());
		// 奖励信息
		gcOfflinerewardInfo.setRewardInfos(Globals.getRewardService()
				.convertReward(offlineReward.getReward()));
		human.sendMessage(gcOfflinerewardInfo);
	}

	/**
	 * 根据功能模块给一条离线奖励
	 * 
	 * @param human
	 * @param funcType
	 */
	public void giveLastOfflineRewardByFunc(Human human, FuncTypeEnum funcType) {
		// Grants at most one entry per call, the last one stored for the mapped type.
		if (human == null || human.getOfflineRewardManager() == null) {
			return;
		}
		OfflineRewardType offlineRewardType = getOfflineRewardTypeByFuncType(funcType);
		if (offlineRewardType == null) {
			// 打印错误日志
			Loggers.offlineRewardLogger
					.error("#OfflineRewardService#showOfflineRewardInfoByFunc#offlineRewardType is null!funcType="
							+ funcType);
			return;
		}
		List<OfflineReward> offlineRewardList = human
				.getOfflineRewardManager().getOfflineRewardListByType(
						offlineRewardType);
		if (offlineRewardList == null || offlineRewardList.isEmpty()) {
			return;
		}
		// 获取最后一条，最新的那条离线奖励
		int lastIndex = offlineRewardList.size() - 1;
		OfflineReward offlineReward = offlineRewardList.get(lastIndex);
		// 给玩家发放奖励
		boolean giveFlag = giveOfflineReward(human, offlineReward.getId());
		if (offlineRewardType.isShowPanel()) {
			// 通知玩家
			GCOfflinerewardInfo gcOfflinerewardInfo = new GCOfflinerewardInfo();
			gcOfflinerewardInfo
					.setOfflineRewardType(offlineRewardType.getIndex());
			gcOfflinerewardInfo.setCreateTime(TimeUtils
					.formatYMDTime(offlineReward.getCreateTime()));
			// The panel data comes from the local offlineReward reference, which stays usable
			// after the entry is deleted from the manager.
			gcOfflinerewardInfo.setProps(offlineReward.getProps());
			// 奖励信息
			gcOfflinerewardInfo.setRewardInfos(Globals.getRewardService()
					.convertReward(offlineReward.getReward()));
			human.sendMessage(gcOfflinerewardInfo);
		}
		// The log records the id, the function, the index chosen and whether the grant succeeded,
		// so a failed grant can be traced.
		Loggers.offlineRewardLogger
				.info("#OfflineRewardService#giveLastOfflineRewardByFunc#offlineRewardId="
						+ offlineReward.getId()
						+ ";funcType="
						+ funcType
						+ ";lastIndex="
						+ lastIndex
						+ ";giveFlag=" + giveFlag);
	}

	/**
	 * 判断玩家在某个功能下面是否有奖励
	 * 
	 * @param human
	 * @param funcType
	 * @return
	 */
	public boolean hasOfflineRewardByFunc(Human human, FuncTypeEnum funcType) {
		// True only when the function maps to a reward type and at least one entry of that type is
		// stored; unlike the other function methods, an unmapped function is not logged.
		if (human == null || human.getOfflineRewardManager() == null) {
			return false;
		}
		OfflineRewardType offlineRewardType = getOfflineRewardTypeByFuncType(funcType);
		if (offlineRewardType == null) {
			return false;
		}
		List<OfflineReward> offlineRewardList = human
				.getOfflineRewardManager().getOfflineRewardListByType(
						offlineRewardType);
		if (offlineRewardList == null || offlineRewardList.isEmpty()) {
			return false;
		}
		return true;
	}
}
