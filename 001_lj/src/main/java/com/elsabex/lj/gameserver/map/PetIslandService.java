/*
 * Runs a timed pet-island activity in which wild NPCs appear on pet-island maps and players fight
 * them. Starting the activity clears all state and schedules up to 24 jittered refresh times. Each
 * call to checkRefresh spawns at most one NPC at a random free point on a randomly chosen open
 * map, and a world broadcast goes out when that NPC is a good pet. Fights on good-pet NPCs are
 * indexed both by map and NPC uuid and by battle id, so each such NPC has only one challenger at a
 * time. The activity callbacks must arrive in order: handleActivityStartMsg sets curActivity,
 * which isOpening and handleActivityEndMsg read.
 */
package com.elsabex.lj.gameserver.map;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.core.util.MathUtils;
import com.elsabex.lj.core.util.RandomUtil;
import com.elsabex.lj.gameserver.activity.Activity;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.enemy.template.EnemyArmyTemplate;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.map.model.AbstractGameMap;
import com.elsabex.lj.gameserver.map.template.MapTemplate;
import com.elsabex.lj.gameserver.npc.template.NpcTemplate;
import com.elsabex.lj.gameserver.pet.template.PetTemplate;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 宠物岛服务
 */

public class PetIslandService {

	/**
	 * 好宠对战列表mapId->{npcuuid->battleId}
	 */
	protected Map<Integer, Map<String, Integer>> goodPetBattleMap = Maps.newHashMap();

	/**
	 * 好宠对战中的战斗对应的npc
	 */
	protected Map<Integer, NpcInfo> battleIdMap = Maps.newHashMap();

	/**
	 * Maps each scheduled refresh time to whether its NPC has been spawned. Insertion order is
	 * kept, and checkRefresh scans the entries from the front.
	 */
	protected Map<Long, Boolean> refreshMap = new LinkedHashMap<Long, Boolean>();

	/**
	 * Stays null until handleActivityStartMsg runs, so until then isOpening returns false and no
	 * refresh happens.
	 */
	protected Activity curActivity;

	/**
	 * 判断该Npc是否正在被挑战中。
	 * 
	 * @param mapId
	 * @param npcUUID
	 */
	public boolean isNpcFighting(int mapId, String npcUUID) {
		// A map entry whose inner map no longer holds the uuid counts as not fighting, because
		// removeBattle leaves emptied inner maps in place.
		if (goodPetBattleMap.containsKey(mapId)
				&& goodPetBattleMap.get(mapId).containsKey(npcUUID)) {
			return true;
		}
		return false;
	}

	/**
	 * 活动开始，计算出刷新时间
	 */
	protected void genRefreshTimeOnStart() {
		long startTime = curActivity.getTodayStartTime();
		long endTime = curActivity.getTodayEndTime();

		long offset = Globals.getGameConstants().getPetIslandOffsetTime();
		long period = Globals.getGameConstants().getPetIslandPeriodTime();
		int delta = Globals.getGameConstants().getPetIslandDeltaTime();

		// For example, with offset 5 min, period 30 min and delta 2 min, times fall near start+5,
		// start+35, start+65 and so on, each within ±2 min. The loop stops at the first time at or
		// after the end, so there are never more than 24 entries.
		for (int i = 0; i < 24; i++) {
			long baseTime = startTime + offset + period * i;
			long hitTime = baseTime + MathUtils.random(-delta, delta);
			if (hitTime < startTime) {
				// Negative jitter on an early slot could land before the activity starts, so it is
				// clamped to the start time.
				hitTime = startTime;
			}
			if (hitTime >= endTime) {
				break;
			}
			refreshMap.put(hitTime, false);
		}
	}

	/**
	 * 重置所有数据
	 */
	protected void resetAllData() {
		goodPetBattleMap.clear();
		battleIdMap.clear();
		refreshMap.clear();
	}

	// *******good pet battle*****//
	/**
	 * 加入一个战斗。
	 * 
	 * @param mapId
	 * @param npcInfo
	 * @param battleId
	 */
	protected void addBattle(int mapId, NpcInfo npcInfo, int battleId) {
		Map<String, Integer> m = goodPetBattleMap.get(mapId);
		// Creates the per-map inner map lazily on the first battle for that map.
		if (m == null) {
			m = new HashMap<String, Integer>();
			goodPetBattleMap.put(mapId, m);
		}
		m.put(npcInfo.getUuid(), battleId);
		// Both indexes are written together, and removeBattle undoes both of them.
		addBattleIdMap(battleId, npcInfo);
	}

	protected void addBattleIdMap(int battleId, NpcInfo npcInfo) {
		battleIdMap.put(battleId, npcInfo);
	}

	protected boolean isDoingBattle(int battleId) {
		return battleIdMap.containsKey(battleId);
	}

	protected NpcInfo getBattleNpc(int battleId) {
		return battleIdMap.get(battleId);
	}

	/**
	 * 移除一个正在进行的战斗。
	 * 
	 * @param battleId
	 */
	protected void removeBattle(int battleId) {
		// The stored NpcInfo supplies the map id and uuid, so removing an unknown battle id
		// changes nothing.
		NpcInfo removedNpc =  battleIdMap.remove(battleId);
		if(removedNpc!=null){
			int mapId = removedNpc.getMapId();
			String npcUUID = removedNpc.getUuid();
			if (goodPetBattleMap.containsKey(mapId)) {
				goodPetBattleMap.get(mapId).remove(npcUUID);
			}
		}
	}

	// ***** start battle *****:
	/**
	 * 点击"战斗npc"，人类挑战npc。
	 * 
	 * @param human
	 * @param mapId
	 * @param npcInfo
	 */
	public void startNpcFight(Human human, int mapId, NpcInfo npcInfo) {
		// The team check comes first, so it applies to both good-pet and ordinary NPCs.
		if (!Globals.getTeamService().canTriggerSingleBattle(human.getCharId())) {
			Loggers.battleLogger.warn("human can not trigger petisland battle!");
			human.sendErrorMessage(LangConstants.MAP_PETISLAND_NOT_ALLOW_TEAM);
			return;
		}
		// 如果是好宠，执行特殊逻辑；否则走正常逻辑
		if (isNpcGoodPet(npcInfo.getNpcId())) {
			// Good-pet fights need the activity open and the NPC free. Other NPCs go straight to a
			// fight and are not tracked.
			if (!isOpening()) {
				human.sendErrorMessage(LangConstants.MAP_PETISLAND_GOOD_PET_BATTLE_NOT_OPEN);
				return;
			}
			if (isNpcFighting(mapId, npcInfo.getUuid())) {
				human.sendErrorMessage(LangConstants.MAP_PETISLAND_NPC_IN_BATTLE);
				return;
			}
			int battleId = Globals.getMapService().mapFightNpc(human, npcInfo, true);
			// Only a positive battle id is recorded. Any other result leaves the NPC free to be
			// challenged.
			if (battleId > 0) {
				addBattle(mapId, npcInfo, battleId);
			}
		} else {
			Globals.getMapService().mapFightNpc(human, npcInfo, false);
		}
	}

	/**
	 * 判断Npc是否是好宠？
	 */
	public boolean isNpcGoodPet(int npcId) {
		// Follows NPC template to enemy group to army template. A missing template at either step
		// yields false.
		NpcTemplate npcTpl = Globals.getTemplateCacheService().get(npcId, NpcTemplate.class);
		if (npcTpl != null) {
			int enemyArmyId = npcTpl.getEnemyGroupId();
			EnemyArmyTemplate enemyArmyTpl = Globals.getTemplateCacheService().get(enemyArmyId,
					EnemyArmyTemplate.class);
			if (enemyArmyTpl != null) {
				return enemyArmyTpl.isHasGoodPet();
			}
		}
		return false;
	}

	/**
	 * 战斗结束。
	 * 
	 * @param battleId
	 * @param isAttackerWin
	 * @param isForceEnd
	 *            异常停止的战斗
	 */
	public void onBattleEnd(int battleId, boolean isAttackerWin, boolean isForceEnd) {
		// Battles not registered here, such as fights on ordinary NPCs, are ignored.
		if (!isDoingBattle(battleId)) {
			return;
		}
		// The NpcInfo is read before removeBattle drops it from battleIdMap.
		NpcInfo npcInfo = getBattleNpc(battleId);
		int mapId = npcInfo.getMapId();
		String npcUUID = npcInfo.getUuid();
		removeBattle(battleId);
		// Only a normal attacker win removes the NPC. A loss or a forced end resets its battleId
		// to 0 and tells the map the NPC is available again.
		if (isAttackerWin && !isForceEnd) {
			removeMapNpc(mapId, npcUUID);
		} else {
			npcInfo.setBattleId(0);
			Globals.getMapService().getGameMap(mapId).noticeUpdateAddNpc(npcInfo);
		}
	}

	/**
	 * 从地图中移除一个加入的npc。
	 * 
	 * @param mapId
	 * @param npcUUID
	 */
	protected void removeMapNpc(int mapId, String npcUUID) {
		AbstractGameMap gameMap = Globals.getMapService().getGameMap(mapId);
		gameMap.removeAddNpc(npcUUID);
	}

	/**
	 * 强制停止正在进行的战斗
	 */
	protected void forceEndDoingBattle() {
		if (battleIdMap.isEmpty()) {
			return;
		}
		// The keys are copied first, so the loop does not walk the live key set while battles are
		// being ended.
		Set<Integer> battleIdSet = new HashSet<Integer>();
		battleIdSet.addAll(battleIdMap.keySet());
		Loggers.mapLogger.warn("will force end doing battle!battleIdSet=" + battleIdSet);
		for (Integer battleId : battleIdSet) {
			Globals.getBattleService().forceEndBattle(battleId);
		}
	}

	/**
	 * 清除所有刷出的npc
	 */
	protected Set<Integer> clearAllAddNpc() {
		Set<Integer> ret = new HashSet<Integer>();
		List<Integer> mapIdList = Globals.getTemplateCacheService().getMapTemplateCache()
				.getPetIslandMapIdList();
		for (Integer mapId : mapIdList) {
			AbstractGameMap gameMap = Globals.getMapService().getGameMap(mapId);
			// Good-pet ids are collected before the map's added NPCs are cleared, since afterwards
			// the list would be empty. The set merges the same pet across maps.
			ret.addAll(getGoodPetTplIdInMap(gameMap));
			gameMap.clearAllAddNpc();
		}
		Loggers.mapLogger.info("clear all add npc!ret=" + ret);
		return ret;
	}

	/**
	 * 取得地图上出现的好宠tplId集合
	 */
	protected Set<Integer> getGoodPetTplIdInMap(AbstractGameMap gameMap) {
		Set<Integer> ret = new HashSet<Integer>();
		// Resolves each NPC to its PetTemplate through petTplId and skips NPCs whose templates are
		// missing or are not good pets.
		for (NpcInfo info : gameMap.getAddNpcList()) {
			NpcTemplate npcTpl = Globals.getTemplateCacheService().get(info.getNpcId(),
					NpcTemplate.class);
			if (npcTpl != null) {
				PetTemplate petTpl = Globals.getTemplateCacheService().get(npcTpl.getPetTplId(),
						PetTemplate.class);
				if (petTpl != null && petTpl.isGoodPet()) {
					ret.add(petTpl.getId());
				}
			}
		}
		return ret;
	}

	/**
	 * 随机地图、随机npc、随机位置并加入对应的地图。
	 */
	protected void addRandNpc() {
		// Order matters: the map is picked first, then an NPC from that map's weighted list, then
		// a free position on that map.
		int mapId = randMapId();
		int npcId = randNpcId(mapId);
		Point npcPoint = randNpcPos(mapId);
		AbstractGameMap gameMap = Globals.getMapService().getGameMap(mapId);
		gameMap.addNpc(buildNpcInfo(mapId, npcId, npcPoint));
		NpcTemplate npcTpl = Globals.getTemplateCacheService().get(npcId, NpcTemplate.class);
		PetTemplate petTpl = Globals.getTemplateCacheService().get(npcTpl.getPetTplId(),
				PetTemplate.class);
		if (petTpl != null && petTpl.isGoodPet()) {
			Globals
					.getBroadcastService()
					.broadcastWorldMessage(
							Globals.getGameConstants().getPetIslandGoodPetShowNoticeId(),
							petTpl.getName(),
							Globals.getLangService().readSysLang(
									petTpl.getPetPetType().getNameLangId()),
							gameMap.getTemplate().getName());
		}
		Loggers.mapLogger.info("gen a npc!mapId=" + mapId + ";npcId=" + npcId + ";npcPoint="
				+ npcPoint);
	}

	/**
	 * 随机地图id。规则：找到第一个开启等级高于服务器等级的mapId，随机选它之前的地图
	 */
	protected int randMapId() {
		// The value used is the configured maximum level, not a computed average.
		int level = getServerAvgLevel();
		List<Integer> allMapId = Globals.getTemplateCacheService().getMapTemplateCache()
				.getPetIslandMapIdList();
		List<Integer> openMapIds = new ArrayList<Integer>();
		// Relies on list order and stops at the first map above the level. For example, with open
		// levels 10, 30 and 20 and level 25, only the first map qualifies.
		for (Integer mapId : allMapId) {
			MapTemplate mapTpl = Globals.getTemplateCacheService().get(mapId, MapTemplate.class);
			if (mapTpl.getOpenLevel() > level) {
				break;
			}
			openMapIds.add(mapId);
		}
		// Picks an index between 0 and size-1 uniformly from the qualifying maps.
		int randMapId = openMapIds.get(RandomUtil.nextEntireInt(0, openMapIds.size() - 1));
		return randMapId;
	}

	/**
	 * 取得服务器平均等级
	 */
	protected int getServerAvgLevel() {
		return Globals.getGameConstants().getLevelMax();
	}

	/**
	 * 随机npcId。
	 * 
	 * @param mapId
	 */
	protected int randNpcId(int mapId) {
		List<Integer> npcIdList = Globals.getTemplateCacheService().getMapTemplateCache()
				.getPetIslandNpcIdList(mapId);
		List<Integer> npcWtList = Globals.getTemplateCacheService().getMapTemplateCache()
				.getPetIslandNpcWeightList(mapId);
		// The weight list is parallel to the id list, and a single id is drawn by weight.
		List<Integer> randList = RandomUtils.hitObjectsWithWeightNum(npcWtList, npcIdList, 1);
		int randNpcId = randList.get(0);
		return randNpcId;
	}

	/**
	 * 随机npc位置。
	 * 
	 * @param mapId
	 */
	protected Point randNpcPos(int mapId) {
		AbstractGameMap gameMap = Globals.getMapService().getGameMap(mapId);
		List<Integer> freePoints = new ArrayList<Integer>();
		// Copies the map's usable points so that removeAll does not alter the map's own list.
		freePoints.addAll(gameMap.getCanUsePoint());
		List<Integer> occupiedPoints = new ArrayList<Integer>();
		List<NpcInfo> addList = gameMap.getAddNpcList();
		for (NpcInfo npcInfo : addList) {
			// Positions are compared as single ints packed by calcPoint, and calcPointX/calcPointY
			// unpack the chosen one.
			int point = AbstractGameMap.calcPoint(npcInfo.getX(), npcInfo.getY());
			occupiedPoints.add(point);
		}
		freePoints.removeAll(occupiedPoints);
		int randP = freePoints.get(RandomUtil.nextEntireInt(0, freePoints.size() - 1));
		int randX = AbstractGameMap.calcPointX(randP);
		int randY = AbstractGameMap.calcPointY(randP);
		Point pt = new Point(randX, randY);
		return pt;
	}

	/**
	 * 新建一个事件npcInfo
	 * 
	 * @param mapId
	 * @param npcId
	 * @param point
	 */
	public static NpcInfo buildNpcInfo(int mapId, int npcId, Point point) {
		NpcInfo info = new NpcInfo();
		// Every call gets a fresh uuid, so the same npcId can be spawned several times and each
		// copy can still be told apart.
		info.setUuid(KeyUtil.UUIDKey());
		info.setMapId(mapId);
		info.setNpcId(npcId);
		info.setX(point.x);
		info.setY(point.y);
		return info;
	}

	/**
	 * 检查是否可以刷出npc。
	 */
	public void checkRefresh() {
		if( !isOpening() ){
			return;
		}
		long now = Globals.getTimeService().now();
		Long hitTimeToGen = null;
		// Only the first unspawned entry is examined, and the loop breaks there whether or not it
		// is due. For example, with {t1:true, t2:false, t3:false} and now past t3, this call
		// spawns for t2 and the next call spawns for t3.
		for (Map.Entry<Long, Boolean> entry : refreshMap.entrySet()) {
			Long hitTime = entry.getKey();
			Boolean isGen = entry.getValue();
			if (isGen) {
				continue;
			}
			if (now >= hitTime) {
				hitTimeToGen = hitTime;
			}
			break;
		}
		if (hitTimeToGen == null) {
			return;
		}
		// The time is marked done before spawning, so it is not picked up again.
		refreshMap.put(hitTimeToGen, true);
		addRandNpc();
	}

	// ******** activity callback ********************//
	public boolean isOpening() {
		// The activity's state is read on every call, so the result follows the activity without
		// any cached flag.
		if (curActivity != null && curActivity.getState() == ActivityDef.ActivityState.OPENING) {
			return true;
		}
		return false;
	}

	public void handleActivityNoticeMsg(Activity curActivity) {
		// Only logs when the activity is in the matching state, and changes no data.
		if (curActivity.getState() != ActivityDef.ActivityState.NOT_OPEN) {
			return;
		}
		Loggers.mapLogger.info("#PetIslandService#handleActivityNoticeMsg#activity state="
				+ curActivity.getState());
	}

	public void handleActivityReadyMsg(Activity curActivity) {
		// Only logs when the activity is in the matching state, and changes no data.
		if (curActivity.getState() != ActivityDef.ActivityState.READY) {
			return;
		}
		Loggers.mapLogger.info("#PetIslandService#handleActivityReadyMsg#OK.activity state="
				+ curActivity.getState());
	}

	public void handleActivityStartMsg(Activity curActivity) {
		if (curActivity.getState() != ActivityDef.ActivityState.OPENING) {
			return;
		}
		this.curActivity = curActivity;
		// Old battles, NPC indexes and refresh times are cleared before the new schedule is
		// generated.
		resetAllData();
		genRefreshTimeOnStart();
		Loggers.mapLogger.info("#PetIslandService#handleActivityStartMsg#OK.activity state="
				+ curActivity.getState());
	}

	public void handleActivityEndMsg() {
		if (curActivity.getState() != ActivityDef.ActivityState.FINISHED) {
			return;
		}
		// 停止所有战斗、清除所有地图npc，发送消息给地图上的玩家、发送世界广播消息
		forceEndDoingBattle();
		Set<Integer> goodTplIdSet = clearAllAddNpc();
		if (goodTplIdSet != null && !goodTplIdSet.isEmpty()) {
			for (Integer goodTplId : goodTplIdSet) {
				PetTemplate petTpl = Globals.getTemplateCacheService().get(goodTplId,
						PetTemplate.class);
				Globals.getBroadcastService().broadcastWorldMessage(
						Globals.getGameConstants().getPetIslandGoodPetLeaveNoticeId(),
						petTpl.getName(),
						Globals.getLangService().readSysLang(petTpl.getPetPetType().getNameLangId()));
			}
		}

		Loggers.mapLogger.info("#PetIslandService#handleActivityEndMsg#OK.activity state="
				+ curActivity.getState());
	}
}
