/*
 * Builds the records and client message for handing out a corps activity's reward items. It makes
 * member records from a corps-war member and their player, and a stored allocation record whose
 * item pool comes from a reward's item map. It also builds the panel message from member and item
 * lists. The service calls createGCOpenAllocatePanel, which passes each member to
 * createAllocateMemberInfo and each item to createAllocateItemInfo. No state is kept between
 * calls.
 */
package com.elsabex.lj.gameserver.allocate;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elsabex.lj.common.model.allocate.AllocateItemInfo;
import com.elsabex.lj.common.model.allocate.AllocateMemberInfo;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.allocate.model.AllocateActivityStorage;
import com.elsabex.lj.gameserver.allocate.model.AllocateActivityStorageData;
import com.elsabex.lj.gameserver.allocate.model.AllocateItemData;
import com.elsabex.lj.gameserver.allocate.model.AllocateMemberData;
import com.elsabex.lj.gameserver.corps.msg.GCOpenAllocatePanel;
import com.elsabex.lj.gameserver.corpswar.model.CorpsWarMember;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.reward.Reward;

import java.util.List;
import java.util.Map;

/**
 * 联盟中活动分配奖励计数器存储构造帮助类
 */
public class AllocateActivityStorageBuilder {

	/**
	 * Members and items are converted in the order of the given lists, so any sorting must happen
	 * before this call; empty lists yield a message with two empty arrays.
	 */
	public static GCOpenAllocatePanel createGCOpenAllocatePanel(long corpsId, List<AllocateMemberData> memberLst, List<AllocateItemData> itemLst) {

		GCOpenAllocatePanel msg = new GCOpenAllocatePanel();

		List<AllocateMemberInfo> memberInfoLst = Lists.newArrayList();
		for (AllocateMemberData data : memberLst) {
			memberInfoLst.add(createAllocateMemberInfo(corpsId, data));
		}

		List<AllocateItemInfo> allLst = Lists.newArrayList();
		for (AllocateItemData data : itemLst) {
			allLst.add(createAllocateItemInfo(data));
		}

		// The pool of items still waiting to be handed out goes into the before-allocation array,
		// while each member's own item goes into that member's after-allocation array.
		msg.setBeforeAllocateItemInfos(allLst.toArray(new AllocateItemInfo[0]));
		msg.setAllocateMemberInfoList(memberInfoLst.toArray(new AllocateMemberInfo[0]));

		return msg;
	}

	private static AllocateItemInfo createAllocateItemInfo(AllocateItemData data) {
		AllocateItemInfo info = new AllocateItemInfo();
		info.setItemId(data.getItemId());
		info.setNum(data.getNum());
		return info;
	}

	/**
	 * The corps id comes from the caller and is copied onto every member info of the same message.
	 */
	private static AllocateMemberInfo createAllocateMemberInfo(long corpsId, AllocateMemberData data) {
		AllocateMemberInfo info = new AllocateMemberInfo();
		info.setCorpsId(corpsId);
		info.setRoleId(data.getRoleId());
		info.setScore(data.getScore());
		info.setPlayerName(data.getPlayerName());
		info.setPlayerLevel(data.getPlayerLevel());
		info.setPlayerPower(data.getPlayerPower());
		info.setCorpsJob(data.getCorpsJob());

		// Each member gets exactly one after-allocation entry, built from the member's single
		// itemId/num pair, whether or not an item has been assigned.
		List<AllocateItemInfo> memerItemLst = Lists.newArrayList();
		AllocateItemInfo itemInfo = new AllocateItemInfo();
		itemInfo.setItemId(data.getItemId());
		itemInfo.setNum(data.getNum());
		memerItemLst.add(itemInfo);
		info.setAfterAllocateItemInfos(memerItemLst.toArray(new AllocateItemInfo[0]));
		return info;
	}

	/**
	 * Each reward entry maps an item id to a count and becomes one pool entry keyed by that id;
	 * for example, a reward entry with item 1001 and count 3 becomes a pool entry whose num is 3.
	 * Keys are unique in the source map, so no entry is overwritten.
	 */
	public static AllocateActivityStorage createAllocateActivityStorage(long uuid, ActivityDef.ActivityType activityType, long corpsId, Map<Long, AllocateMemberData> allocateMemberMap, Reward reward) {
		AllocateActivityStorage storage = new AllocateActivityStorage();
		storage.setUuid(uuid);
		storage.setActivityType(activityType);
		storage.setCorpsId(corpsId);
		
		// 存储数据构造
		AllocateActivityStorageData dataStorage = new AllocateActivityStorageData();
		dataStorage.setAllocateMemberMap(allocateMemberMap);
		// 联盟中活动奖励物品数据构造
		Map<Integer, AllocateItemData> allocateItemMap = Maps.newHashMap();
		for (Map.Entry<Integer, Integer> entry : reward.getItemMap().entrySet()) {
			AllocateItemData itemData = new AllocateItemData(entry.getKey(), entry.getValue());
			allocateItemMap.put(itemData.getItemId(), itemData);
		}
		dataStorage.setAllocateItemMap(allocateItemMap);
		storage.setStorage(dataStorage);
		
		return storage;
	}

	/**
	 * 成员信息需要封装的地方比较多，这里集中构造一下
	 * 
	 * @param cwMember
	 * @param human
	 * @return
	 */
	public static AllocateMemberData createAllocateMemberData(CorpsWarMember cwMember, Human human) {
		// The score and job come from the corps-war record, while the name and level come from the
		// player. The power value is the fighting power of the player's leader pet. The two
		// trailing zeros fill the remaining constructor fields.
		AllocateMemberData data = new AllocateMemberData(cwMember.getRoleId(),
				human.getName(),
				cwMember.getScore(),
				human.getLevel(),
				human.getPetManager().getLeader().getFightPower(),
				cwMember.getJob().getIndex(),
				0,
				0);
		return data;
	}
}
