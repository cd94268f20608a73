/*
 * Keeps, per activity type and corps, a pool of reward items and the members who may receive them,
 * in a nested map shared by every method. init loads saved records at startup,
 * addAllocateActivityStorageMap registers new ones, and delAllocateActivityStorageMap drops a
 * whole activity type. handleOpenAllocatePanel sends the current members, sorted, and the
 * remaining items to a player. handleAllocateActivityItem lets the corps president take one unit
 * of an item from the pool and record it on a target member. It then mails that unit to the
 * target, resends the panel and adds a corps event.
 */
package com.elsabex.lj.gameserver.allocate;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.allocate.AllocateItemInfo;
import com.elsabex.lj.db.model.AllocateActivityStorageEntity;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.allocate.model.AllocateActivityStorage;
import com.elsabex.lj.gameserver.allocate.model.AllocateActivityStorageData;
import com.elsabex.lj.gameserver.allocate.model.AllocateItemData;
import com.elsabex.lj.gameserver.allocate.model.AllocateMemberData;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.corps.model.CorpsEvent;
import com.elsabex.lj.gameserver.corps.model.CorpsMember;
import com.elsabex.lj.gameserver.corps.msg.GCOpenAllocatePanel;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.mail.MailDef;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.reward.RewardDef;
import com.elsabex.lj.gameserver.reward.RewardParam;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 联盟中活动分配奖励计数器存储Service类
 */
public class AllocateActivityStorageService implements InitializeRequired {

	/**
	 * 活动类型 -> (联盟id -> 分配奖励存储)
	 */
	protected Map<Integer, Map<Long, AllocateActivityStorage>> allocateActivityStorageMap = Maps.newHashMap();
	
	protected Map<Integer, Integer> rewardMap = Maps.newHashMap();
	
	/**
	 * The comparator holds no state, so one instance serves every sort.
	 */
	protected AllocateMemberComparator memberSorter = new AllocateMemberComparator();

	/**
	 * Returns null when either the activity type or the corps has no entry.
	 */
	public AllocateActivityStorage getAllocateActivityStorage(int activityType, long corpsId) {
		if (allocateActivityStorageMap.containsKey(activityType)
				&& allocateActivityStorageMap.get(activityType).containsKey(corpsId)) {
			return allocateActivityStorageMap.get(activityType).get(corpsId);
		}
		return null;
	}

	/**
	 * The inner map is created when the first corps of an activity type is added. A second storage
	 * for the same corps replaces the first.
	 */
	public void addAllocateActivityStorageMap(int activityType, long corpsId, AllocateActivityStorage storage) {
		Map<Long, AllocateActivityStorage> map = allocateActivityStorageMap.get(activityType);
		if (map == null) {
			map = Maps.newHashMap();
		}
		map.put(corpsId, storage);
		allocateActivityStorageMap.put(activityType, map);
	}

	/**
	 * Removes the storage of every corps for one activity type at once and calls onDelete on each;
	 * an unknown type does nothing.
	 */
	public void delAllocateActivityStorageMap(int activityType) {
		Map<Long, AllocateActivityStorage> removeMap = allocateActivityStorageMap.remove(activityType);
		if (removeMap != null) {
			for (AllocateActivityStorage removeStorage : removeMap.values()) {
				removeStorage.onDelete();
			}
		}
	}

	@Override
	public void init() {
		// Every loaded entity is filed under the corps-war type. If two entities share a corps id,
		// the later one replaces the earlier.
		List<AllocateActivityStorageEntity> list = Globals.getDaoService().getAllocateActivityStorageDao().loadAllocateActivityStorageEntity();
		for (AllocateActivityStorageEntity entity : list) {
			AllocateActivityStorage storage = new AllocateActivityStorage();
			storage.fromEntity(entity);
			addAllocateActivityStorageMap(ActivityDef.ActivityType.CORPS_WAR.getIndex(), storage.getCorpsId(), storage);
		}
	}
	
	/**
	 * 联盟盟战活动中，玩家总分排序:
	 * 
	 *    首先按照总分（降序）排名，
	 *    如果总分相同则按照角色等级（降序),
	 *    如果角色等级相同则按照主战宠物的战力排名（降序）,
	 *    如果主战宠物战力相同则按照角色id（升序）排序。
	 *
	 */
	public class AllocateMemberComparator implements Comparator<AllocateMemberData> {

		/**
		 * The comparison runs score, then level, then power, each in descending order, and finally
		 * role id in ascending order. For example, scores 50 and 40 put the first member ahead.
		 * With equal scores, level 30 sorts before level 28.
		 */
		@Override
		public int compare(AllocateMemberData o1, AllocateMemberData o2) {
			if (o1.getScore() > o2.getScore()) {
				return -1;
			}
			if (o1.getScore() < o2.getScore()) {
				return 1;
			}
			if (o1.getPlayerLevel() > o2.getPlayerLevel()) {
				return -1;
			}
			if (o1.getPlayerLevel() < o2.getPlayerLevel()) {
				return 1;
			}
			if (o1.getPlayerPower() > o2.getPlayerPower()) {
				return -1;
			}
			if (o1.getPlayerPower() < o2.getPlayerPower()) {
				return 1;
			}
			// The smaller role id sorts first, so 7 comes before 9.
			if (o1.getRoleId() > o2.getRoleId()) {
				return 1;
			}
			return -1;
		}

	}

	/**
	 * 打开联盟活动奖励分配面板
	 * 
	 * @param human
	 * @param corps
	 * @param activityType
	 */
	public void handleOpenAllocatePanel(Human human, Corps corps, int activityType) {

		long roleId = human.getCharId();
		long corpsId = corps.getId();
		List<AllocateMemberData> memberLst = Lists.newArrayList();
		List<AllocateItemData> itemLst = Lists.newArrayList();

		// 根据联盟id和活动类型id查询要分配的信息
		AllocateActivityStorage storage = getAllocateActivityStorage(activityType, corpsId);
		// A missing storage is logged but still answered with an empty panel, so the client gets a
		// reply.
		if (storage == null) {
			Loggers.allocalteActivityStorageLogger.error("AllocateActivityStorageService#getAllocateActivityStorageMap result is null!"
					+ "charId=" + roleId + ";activityType = " + activityType);
			GCOpenAllocatePanel msg = AllocateActivityStorageBuilder.createGCOpenAllocatePanel(corpsId, memberLst, itemLst);
			human.sendMessage(msg);
			return;
		}

		AllocateActivityStorageData data = storage.getStorage();
		// Unlike the missing-storage case, nothing is sent to the client here.
		if (data == null) {
			return;
		}
		
		List<AllocateMemberData> finalMemberLst = Lists.newArrayList();
		// Members who belong to no corps are left out of the panel but stay in the stored member
		// map.
		memberLst.addAll(data.getAllocateMemberMap().values());
		for (AllocateMemberData memberData : memberLst) {
			if(Globals.getCorpsService().getUserCorps(memberData.getRoleId()) == null){
				continue;
			}
			finalMemberLst.add(memberData);
		} 
		
		Collections.sort(finalMemberLst, memberSorter);
		// Items are sent in hash-map iteration order; only members are sorted.
		itemLst.addAll(data.getAllocateItemMap().values());

		GCOpenAllocatePanel msg = AllocateActivityStorageBuilder.createGCOpenAllocatePanel(corpsId, finalMemberLst, itemLst);
		human.sendMessage(msg);
	}

	/**
	 * 处理联盟活动奖励分配请求
	 * 
	 * @param human
	 * @param corps
	 * @param activityType
	 * @param targetId
	 * @param allocatingItemInfos
	 */
	public void handleAllocateActivityItem(Human human, Corps corps, int activityType, long targetId, AllocateItemInfo[] allocatingItemInfos) {

		long roleId = human.getCharId();
		long corpsId = corps.getId();

		// 先检查分配奖励的玩家是否是联盟长
		CorpsMember mem = Globals.getCorpsService().getCorpsMemberByRoleIdFromJoin(roleId);
		// Requests from anyone who is not the president are ignored without a reply.
		if (!Globals.getCorpsService().checkJob(mem, CorpsDef.MemberJob.PRESIDENT)) {
			return;
		}

		// 被分配奖励的目标玩家不存在
		CorpsMember target = corps.getCorpsMemberManager().getCorpsMemberByRoleId(targetId);
		if (target == null) {
			human.sendErrorMessage(LangConstants.ALLOCATION_TARGET_DOES_EXIST);
			return;
		}

		// 分配车不能为空
		if (allocatingItemInfos.length < 1) {
			human.sendErrorMessage(LangConstants.ALLOCATION_ITEM_LIST_EMPTY);
			return;
		}

		// 根据联盟id和活动类型id查询要分配的信息
		AllocateActivityStorage storage = getAllocateActivityStorage(activityType, corpsId);
		// Only the first entry of the array is used; any further entries are ignored.
		AllocateItemInfo itemInfo = allocatingItemInfos[0];
		if (itemInfo == null) {
			return;
		}
		// The template is needed for the item name used in the mail text and the corps event.
		ItemTemplate tpl = Globals.getTemplateCacheService().get(itemInfo.getItemId(), ItemTemplate.class);
		if (tpl == null) {
			Loggers.allocalteActivityStorageLogger.error("AllocateActivityStorageService#ItemTemplate is null!humanId=" + roleId + ";itemId= " + itemInfo.getItemId());
			return;
		}
		if (storage == null) {
			return;
		}

		AllocateActivityStorageData storageData = storage.getStorage();
		Map<Integer, AllocateItemData> allocateItemMap = storageData.getAllocateItemMap();
		if (allocateItemMap == null || allocateItemMap.isEmpty()) {
			return;
		}
		AllocateItemData rewardItem = allocateItemMap.get(itemInfo.getItemId());
		if (rewardItem == null) {
			Loggers.allocalteActivityStorageLogger.error("AllocateActivityStorageService# getAllocateItemMap is null!charId = " + roleId + ";itemId= " + itemInfo.getItemId());
			return;
		}

		Map<Long, AllocateMemberData> allocateMemberMap = storageData.getAllocateMemberMap();
		if (allocateMemberMap == null || allocateMemberMap.isEmpty()) {
			return;
		}
		AllocateMemberData allocateMemberData = allocateMemberMap.get(targetId);
		if (allocateMemberData == null) {
			Loggers.allocalteActivityStorageLogger.error("AllocateActivityStorageService# allocateMemberMap is null!charId = " + roleId + ";targetId= " + targetId);
			return;
		}
		// The pool loses exactly one unit per request, whatever count the client sent. At zero the
		// entry is removed, so the item no longer appears in the panel and later requests for it
		// stop at the rewardItem check.
		rewardItem.setNum(rewardItem.getNum() - 1);
		if (rewardItem.getNum() == 0) {
			allocateItemMap.remove(itemInfo.getItemId());
		}
		// The member's item is overwritten, so a second allocation replaces the one shown rather
		// than adding to it. The stored count is the one the client sent.
		allocateMemberData.setItemId(itemInfo.getItemId());
		allocateMemberData.setNum(itemInfo.getNum());
		// The maps were changed in place; writing them back and calling setModified marks the
		// storage as changed.
		storageData.setAllocateItemMap(allocateItemMap);
		storageData.setAllocateMemberMap(allocateMemberMap);
		storage.setStorage(storageData);
		storage.setModified();

		// The reward is always one unit of the chosen item. It is created with the president's
		// role id but mailed to the target. The panel refresh that follows always reopens the
		// corps-war panel, whatever activityType was passed in.
		List<RewardParam> paramList = new ArrayList<RewardParam>();
		RewardParam rp1 = new RewardParam(RewardDef.RewardType.REWARD_ITEM, 1, itemInfo.getItemId());
		paramList.add(rp1);
		Reward reward = Globals.getRewardService().createRewardByFixedContent(roleId, RewardDef.RewardReasonType.CORPS_ALLOCATION, paramList, "allocateCorpsWarReward");
		Globals.getMailService().sendSysMail(
				targetId,
				MailDef.MailType.SYSTEM,
				Globals.getLangService().readSysLang(LangConstants.ALLOCATE_CORPS_WAR_REWARD_TITLE),
				MessageFormat.format(Globals.getLangService().readSysLang(LangConstants.ALLOCATE_CORPS_WAR_REWARD_CONTENT), tpl.getName()),
				reward);

		// 发送刷新界面消息
		handleOpenAllocatePanel(human, corps, ActivityDef.ActivityType.CORPS_WAR.getIndex());

		// The event records the president's name, the item name and the target's name, in that
		// order.
		CorpsEvent event = CorpsEvent.valueOf(CorpsDef.CorpsEventType.DISTRIBUTE_ITEM, human.getName(), tpl.getName(), target.getName());
		corps.addEvent(event);
	}

}
