/*
 * Builds in-memory lookup tables from the map, map-NPC, encounter-plan and pet-island templates,
 * and rejects bad configuration with TemplateConfigException while doing so. init must run first:
 * initPetIslandMap reads npcMap, which initMapNpc fills. The check methods run later, once
 * Globals.getMapService() can supply game maps. Each check tests stored positions against
 * walkability, logs every failing row and then ends the process. The getters read the tables and
 * the single-map ids that init sets.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.template.ConsumeItemTemplate;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.map.MapDef;
import com.elsabex.lj.gameserver.map.model.AbstractGameMap;
import com.elsabex.lj.gameserver.map.template.MapMeetMonsterTemplate;
import com.elsabex.lj.gameserver.map.template.MapNpcTemplate;
import com.elsabex.lj.gameserver.map.template.MapTemplate;
import com.elsabex.lj.gameserver.map.template.PetIslandTemplate;
import com.elsabex.lj.gameserver.npc.NpcDef;
import com.elsabex.lj.gameserver.npc.template.NpcTemplate;
import com.elsabex.lj.gameserver.siegedemon.template.SiegeDemonPositionTemplate;
import com.elsabex.lj.gameserver.util.MapUtil;
import com.elsabex.lj.gameserver.wizardraid.template.WizardRaidPositionTemplate;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 地图模板的缓存
 */
public class MapTemplateCache implements InitializeRequired {
	/**
	 * Source of every template read here; the sort comparators in initPetIslandMap also use it.
	 */
	protected TemplateService templateService;
	/**
	 * 存储地图中的NPC的关系
	 */
	private Map<Integer, Set<Integer>> npcMap = Maps.newHashMap();

	/**
	 * 存储地图中的NPC所在的位置.
	 */
	private Map<Integer, Set<Integer>> npcPointMap = Maps.newHashMap();

	/**
	 * Map id to (NPC id to packed tile point), packed with AbstractGameMap.calcPoint; getNpcPoint
	 * unpacks it with calcPointX/calcPointY.
	 */
	private Map<Integer, Map<Integer, Integer>> mapNpcPointMap = Maps
			.newHashMap();

	/**
	 * 玩家在地图行走时地图中出现的怪物列表
	 */
	private Map<Integer, List<MapMeetMonsterTemplate>> meetMonsterMap = Maps
			.newHashMap();

	/**
	 * 地图遇怪表的概率书，用列表存储，前面的元素的值是前缀和.
	 */
	private Map<Integer, List<Integer>> meetMonsterProbMap = Maps.newHashMap();

	/**
	 * 宠物岛召唤神兽信息，key值为地图id，value是map<key,value> key=1是NPCId，2是概率值
	 */
	private Map<Integer, Map<Integer, List<Integer>>> petIslandMap = Maps
			.newHashMap();

	/**
	 * 宠物岛神兽的id
	 */
	private final int npcIdKey = 1;

	/**
	 * 宠物岛神兽的概率
	 */
	private final int npcWeightKey = 2;
	/**
	 * 从小到大排列的宠物岛地图列表
	 */
	private List<Integer> petIslandMapIdList = new ArrayList<Integer>();
	/**
	 * 地图id->NPCid 封妖
	 */
	private Map<Integer, Integer> towerMap = Maps.newHashMap();

	/**
	 * 从小到大排列的封妖地图列表
	 */
	private List<Integer> towerMapIdList = new ArrayList<Integer>();
	/**
	 * 军团主城地图ID
	 */
	private int corpsMainMapId;
	/**
	 * 绿野仙踪地图id
	 */
	private int wizardRaidMapId;

	/**
	 * 帮派争霸地图id
	 */
	private int corpsWarMapId;

	/**
	 * nvn联赛地图id
	 */
	private int nvnWarMapId;

	/**
	 * 围剿魔族地图id
	 */
	private int siegeDemonMapId;

	/**
	 * 安全地图
	 */
	private Set<Integer> safeMapSet = new HashSet<Integer>();

	/**
	 * Only stores the service; every table stays empty and every special map id stays 0 until init
	 * runs.
	 */
	public MapTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	/**
	 * @see com.elsabex.lj.common.InitializeRequired#init()
	 */
	@Override
	public void init() {
		// Must precede initPetIslandMap, which checks beast NPC ids against npcMap.
		initMapNpc();
		initMeetMonsterMap();
		initPetIslandMap();
		initSafeMapSet();
	}

	/**
	 * 初始化安全地图
	 */
	private void initSafeMapSet() {
		for (MapTemplate tpl : templateService.getAll(MapTemplate.class)
				.values()) {
			// Plan 0 needs no encounter plan, because initMeetMonsterMap only validates maps whose
			// plan id is greater than 0.
			if (tpl.getMeetMonsterPlanId() == 0) { // 根据配置表，遇怪方案为0表示安全地图
				safeMapSet.add(tpl.getId());
			}
		}
	}

	/**
	 * 初始化地图的NPC表
	 */
	private void initMapNpc() {
		Map<Integer, MapNpcTemplate> allMapNpcTemplates = templateService
				.getAll(MapNpcTemplate.class);
		for (MapNpcTemplate mapNpcTemplate : allMapNpcTemplates.values()) {
			int mapId = mapNpcTemplate.getMapId();
			int npcId = mapNpcTemplate.getNpcId();
			// 处理npcMap
			Set<Integer> s = npcMap.get(mapId);
			if (s == null) {
				s = new HashSet<Integer>();
				npcMap.put(mapId, s);
			}
			// NPC ids are unique per map only; the same NPC id may appear on several maps, since
			// each map has its own set.
			if (s.contains(npcId)) {
				throw new TemplateConfigException(
						mapNpcTemplate.getSheetName(), mapNpcTemplate.getId(),
						"地图中的NPCId重复！" + npcId);
			}
			s.add(npcId);

			Set<Integer> ps = npcPointMap.get(mapId);
			if (ps == null) {
				ps = new HashSet<Integer>();
				npcPointMap.put(mapId, ps);
			}
			// Pixel positions are converted to tile coordinates first, so every stored point is
			// tile-based, as checkNpcPoint expects.
			int p = 0;
			if (mapNpcTemplate.isPixel()) {
				Point pt = MapUtil.image2TileCoord(mapNpcTemplate.getX(),
						mapNpcTemplate.getY());
				p = AbstractGameMap.calcPoint(pt.x, pt.y);
			} else {
				p = AbstractGameMap.calcPoint(mapNpcTemplate.getX(),
						mapNpcTemplate.getY());
			}
			// Two NPCs on the same tile leave one entry in this set.
			ps.add(p);

			Map<Integer, Integer> m1 = mapNpcPointMap.get(mapId);
			if (m1 == null) {
				m1 = new HashMap<Integer, Integer>();
				mapNpcPointMap.put(mapId, m1);
			}

			// The duplicate check above ensures this put never replaces an existing NPC's point.
			m1.put(npcId, p);

			// Written only for tower maps; a later row on the same tower map overwrites an
			// earlier one.
			if (templateService.get(mapId, MapTemplate.class).getMapType() == MapDef.MapType.TOWER) {
				towerMap.put(mapId, npcId);
			}
		}
	}

	/**
	 * 初始化地图的遇怪表.
	 */
	private void initMeetMonsterMap() {
		// Two passes: rows are grouped by plan id first, then each group is turned into running
		// weight totals.
		Map<Integer, MapMeetMonsterTemplate> tplMap = templateService
				.getAll(MapMeetMonsterTemplate.class);
		for (MapMeetMonsterTemplate tpl : tplMap.values()) {
			// 处理遇怪表信息.
			int planId = tpl.getMeetMonsterPlanId();
			List<MapMeetMonsterTemplate> lst = meetMonsterMap.get(planId);
			if (lst == null) {
				lst = new ArrayList<MapMeetMonsterTemplate>();
				meetMonsterMap.put(planId, lst);
			}
			lst.add(tpl);

		}

		// 计算概率信息.

		for (Map.Entry<Integer, List<MapMeetMonsterTemplate>> entry : meetMonsterMap
				.entrySet()) {
			int planId = entry.getKey();

			// Running total per plan. For example, weights 30, 50, 20 give the list [30, 80, 100],
			// and the last value is the plan's total.
			int weight = 0;
			for (MapMeetMonsterTemplate mmt : entry.getValue()) {

				weight += mmt.getWeight();
				// A plan only exists in meetMonsterMap after at least one row was added, so every
				// plan gets a probability list.
				List<Integer> probLst = meetMonsterProbMap.get(planId);
				if (probLst == null) {
					probLst = new ArrayList<Integer>();
					meetMonsterProbMap.put(planId, probLst);
				}
				probLst.add(weight);
			}
			// Each plan's total must equal the game's random base; if the base were 100, the
			// weights 30, 50, 20 pass and 30, 50, 10 throw.
			if (weight != Globals.getGameConstants().getRandomBase()) {
				throw new TemplateConfigException("", 0, String.format(
						"地图遇怪概率数值[%d]不等于总基数！", weight));
			}

		}

		// 检查地图的配置是否正确.
		for (MapTemplate mapTpl : templateService.getAll(MapTemplate.class)
				.values()) {
			// Only plans that a map refers to are checked here. Plans that no map uses are still
			// kept.
			if (mapTpl.getMeetMonsterPlanId() > 0
					&& !meetMonsterMap.containsKey(mapTpl
							.getMeetMonsterPlanId())) {
				throw new TemplateConfigException(mapTpl.getSheetName(),
						mapTpl.getId(), "遇怪方案不存在！"
								+ mapTpl.getMeetMonsterPlanId());
			}
		}
	}

	/**
	 * 初始化宠物岛神兽.
	 */
	private void initPetIslandMap() {
		for (MapTemplate mapTpl : templateService.getAll(MapTemplate.class)
				.values()) {
			// 宠物岛的类型的神兽信息
			if (mapTpl.getMapType() == MapDef.MapType.PET_ISLAND) {
				// Two lists kept side by side: key npcIdKey holds beast NPC ids and key
				// npcWeightKey holds their weights, so index i in both lists describes the same
				// beast.
				Map<Integer, List<Integer>> m = new HashMap<Integer, List<Integer>>();
				m.put(npcIdKey, new ArrayList<Integer>());
				m.put(npcWeightKey, new ArrayList<Integer>());
				petIslandMap.put(mapTpl.getId(), m);
				petIslandMapIdList.add(mapTpl.getId());
			}
			if (mapTpl.getMapType() == MapDef.MapType.TOWER) {
				towerMapIdList.add(mapTpl.getId());
			}

			if (mapTpl.getMapType() == MapDef.MapType.CORPS_MAIN) { // 军团主城
				// A map id of 0 means no map of this type has been seen yet, so a second map of
				// the same type throws.
				if (corpsMainMapId != 0) {
					throw new TemplateConfigException(mapTpl.getSheetName(),
							mapTpl.getId(), "重复的军团主城地图Id！" + mapTpl.getId());
				}
				corpsMainMapId = mapTpl.getId();
			}
			if (mapTpl.getMapType() == MapDef.MapType.WIZARD_RAID) { // 绿野仙踪
				if (wizardRaidMapId != 0) {
					throw new TemplateConfigException(mapTpl.getSheetName(),
							mapTpl.getId(), "重复的绿野仙踪地图Id！" + mapTpl.getId());
				}
				wizardRaidMapId = mapTpl.getId();
			}
			if (mapTpl.getMapType() == MapDef.MapType.SIEGE_DEMON) { // 围剿魔族
				if (siegeDemonMapId != 0) {
					throw new TemplateConfigException(mapTpl.getSheetName(),
							mapTpl.getId(), "重复的围剿魔族地图Id！" + mapTpl.getId());
				}
				siegeDemonMapId = mapTpl.getId();
			}
			if (mapTpl.getMapType() == MapDef.MapType.CORPS_WAR) { // 帮派竞赛
				if (corpsWarMapId != 0) {
					throw new TemplateConfigException(mapTpl.getSheetName(),
							mapTpl.getId(), "重复的帮派竞赛地图Id！" + mapTpl.getId());
				}
				corpsWarMapId = mapTpl.getId();
			}
			if (mapTpl.getMapType() == MapDef.MapType.NVN_WAR) {
				if (nvnWarMapId != 0) {
					throw new TemplateConfigException(mapTpl.getSheetName(),
							mapTpl.getId(), "重复的nvn联赛地图Id！" + mapTpl.getId());
				}
				nvnWarMapId = mapTpl.getId();
			}
		}

		// The corps main city, wizard raid, corps war and nvn war maps must each be configured.
		if (corpsMainMapId == 0) {
			throw new TemplateConfigException("", 0, "地图配置中没有军团主城地图Id！");
		}

		if (wizardRaidMapId == 0) {
			throw new TemplateConfigException("", 0, "地图配置中没有绿野仙踪地图Id！");
		}
		if (corpsWarMapId == 0) {
			throw new TemplateConfigException("", 0, "地图配置中没有帮派竞赛地图Id！");
		}
		if (nvnWarMapId == 0) {
			throw new TemplateConfigException("", 0, "地图配置中没有nvn联赛地图Id！");
		}

		Set<Integer> tmpSet = new HashSet<Integer>();
		for (PetIslandTemplate tpl : templateService.getAll(
				PetIslandTemplate.class).values()) {
			int mapId = tpl.getMapId();
			// Beast rows are added to the lists created above for their pet island map.
			Map<Integer, List<Integer>> m = petIslandMap.get(mapId);
			List<Integer> m1 = m.get(npcIdKey);
			List<Integer> m2 = m.get(npcWeightKey);
			int npcId = tpl.getNpcId();
			// A beast's NPC id must be unique within its island and must not match an NPC already
			// placed on that map through the map-NPC templates.
			if (m1.contains(npcId)) {
				throw new TemplateConfigException("宠物岛神兽配置", 0, "NPCId重复！"
						+ npcId);
			} else {
				// 不能和其他的重复.
				if ((npcMap.containsKey(mapId) && npcMap.get(mapId).contains(
						npcId))) {
					throw new TemplateConfigException("宠物岛神兽配置", 0,
							"NPCId和已有的重复！" + npcId);
				}
			}
			m1.add(tpl.getNpcId());
			m2.add(tpl.getWeight());

			tmpSet.add(tpl.getMapId());
		}
		// tmpSet holds the distinct maps that have beast rows. For example, three pet island maps
		// with beasts on only two give 2 != 3, which throws; every pet island map therefore needs
		// at least one beast.
		if (tmpSet.size() != petIslandMap.keySet().size()) {
			throw new TemplateConfigException("宠物岛神兽配置", 0, "有没有神兽的地图！");
		}

		// Sorts by open level, then by id. For example, (id 12, level 30), (id 10, level 30) and
		// (id 15, level 20) sort as 15, 10, 12.
		Collections.sort(petIslandMapIdList, new Comparator<Integer>() {
			@Override
			public int compare(Integer o1, Integer o2) {
				MapTemplate m1 = templateService.get(o1, MapTemplate.class);
				MapTemplate m2 = templateService.get(o2, MapTemplate.class);
				// 按开放等级由小到大排序
				if (m1.getOpenLevel() < m2.getOpenLevel()) {
					return -1;
				} else if (m1.getOpenLevel() > m2.getOpenLevel()) {
					return 1;
				} else if (m1.getId() < m2.getId()) {
					return -1;
				} else if (m1.getId() > m2.getId()) {
					return 1;
				}
				return 0;
			}
		});

		// Tower maps use the same open-level-then-id order.
		Collections.sort(towerMapIdList, new Comparator<Integer>() {
			@Override
			public int compare(Integer o1, Integer o2) {
				MapTemplate m1 = templateService.get(o1, MapTemplate.class);
				MapTemplate m2 = templateService.get(o2, MapTemplate.class);
				// 按开放等级由小到大排序
				if (m1.getOpenLevel() < m2.getOpenLevel()) {
					return -1;
				} else if (m1.getOpenLevel() > m2.getOpenLevel()) {
					return 1;
				} else if (m1.getId() < m2.getId()) {
					return -1;
				} else if (m1.getId() > m2.getId()) {
					return 1;
				}
				return 0;
			}
		});

	}

	/**
	 * Validates NPC positions and item target points against the loaded game maps. All bad rows
	 * are collected before any are reported, so each one gets logged before the process exits.
	 */
	public void checkNpcPoint() {
		List<MapNpcTemplate> lst = new ArrayList<MapNpcTemplate>();
		for (MapNpcTemplate tpl : templateService.getAll(MapNpcTemplate.class)
				.values()) {
			int mapId = tpl.getMapId();
			int npcId = tpl.getNpcId();
			// NPCs of type SHOW_EFFECT are skipped, so they may stand on tiles that cannot be
			// walked on.
			if (templateService.get(npcId, NpcTemplate.class).getNpcType() == NpcDef.NpcType.SHOW_EFFECT) {
				continue; // 演戏npc 不需要检测是否在可走的点上 只要在地图里即可
			}
			int x = 0, y = 0;
			// Uses the same pixel-to-tile conversion as initMapNpc, so both see the same tile.
			if (tpl.isPixel()) {
				Point pt = MapUtil.image2TileCoord(tpl.getX(), tpl.getY());
				x = pt.x;
				y = pt.y;
			} else {
				x = tpl.getX();
				y = tpl.getY();
			}
			boolean canWalk = Globals.getMapService().getGameMap(mapId)
					.canWalk(x, y);
			if (!canWalk) {
				lst.add(tpl);
			}
		}

		if (!lst.isEmpty()) {
			for (MapNpcTemplate tpl : lst) {
				try {
					// The exception is thrown and caught at once, only to log a located error with
					// its stack trace.
					throw new TemplateConfigException(tpl.getSheetName(),
							tpl.getId(), "npc所在点不可走！mapId="
									+ tpl.getMapId() + ";npcId="
									+ tpl.getNpcId());
				} catch (Exception e) {
					e.printStackTrace();
					Loggers.gameLogger.error(
							"checkNpcPoint exception!", e);
				}
			}
			// Status 1 ends the JVM after every bad NPC row has been logged, so the item check
			// below never runs in that case.
			System.exit(1);
		}

		// 检查指定地点使用的道具
		List<ItemTemplate> itemLst = new ArrayList<ItemTemplate>();
		for (ItemTemplate tpl : templateService.getAll(ItemTemplate.class)
				.values()) {
			if (tpl instanceof ConsumeItemTemplate) {
				ConsumeItemTemplate cTpl = (ConsumeItemTemplate) tpl;
				// Only consumables with QUEST_AT_PLACE_USED are checked, and their tile
				// coordinates are used as given, with no pixel conversion.
				if (cTpl.getFunction() == ItemDef.ConsumableFunc.QUEST_AT_PLACE_USED) {
					boolean canWalk = Globals
							.getMapService()
							.getGameMap(cTpl.getMapId())
							.canWalk(cTpl.getTileX(), cTpl.getTileY());
					if (!canWalk) {
						itemLst.add(tpl);
					}
				}
			}
		}

		if (!itemLst.isEmpty()) {
			for (ItemTemplate tpl : itemLst) {
				try {
					throw new TemplateConfigException(tpl.getSheetName(),
							tpl.getId(), "道具指定点不可走！");
				} catch (Exception e) {
					e.printStackTrace();
					Loggers.gameLogger.error(
							"checkNpcPoint exception!", e);
				}
			}

			// Exits once every unwalkable item point has been logged.
			System.exit(1);
		}

	}

	/**
	 * Every wizard raid position template is tested against the one map id found during init.
	 */
	public void checkWizardRaidPoint() {
		int mapId = wizardRaidMapId;
		List<WizardRaidPositionTemplate> lst = new ArrayList<WizardRaidPositionTemplate>();
		for (WizardRaidPositionTemplate tpl : templateService.getAll(
				WizardRaidPositionTemplate.class).values()) {
			int x = tpl.getX();
			int y = tpl.getY();
			boolean canWalk = Globals.getMapService().getGameMap(mapId)
					.canWalk(x, y);
			if (!canWalk) {
				lst.add(tpl);
			}
		}

		if (!lst.isEmpty()) {
			for (WizardRaidPositionTemplate tpl : lst) {
				try {
					throw new TemplateConfigException(tpl.getSheetName(),
							tpl.getId(), "该点不可走！mapId=" + mapId + ";x="
									+ tpl.getX() + ";y=" + tpl.getY());
				} catch (Exception e) {
					e.printStackTrace();
					Loggers.gameLogger.error(
							"checkNpcPoint exception!", e);
				}
			}
			System.exit(1);
		}

	}

	/**
	 * Every siege demon position template is tested against siegeDemonMapId, which
	 * initPetIslandMap sets.
	 */
	public void checkSiegeDemonPoint() {
		int mapId = siegeDemonMapId;
		List<SiegeDemonPositionTemplate> lst = new ArrayList<SiegeDemonPositionTemplate>();
		for (SiegeDemonPositionTemplate tpl : templateService.getAll(
				SiegeDemonPositionTemplate.class).values()) {
			int x = tpl.getX();
			int y = tpl.getY();
			boolean canWalk = Globals.getMapService().getGameMap(mapId)
					.canWalk(x, y);
			if (!canWalk) {
				lst.add(tpl);
			}
		}

		if (!lst.isEmpty()) {
			for (SiegeDemonPositionTemplate tpl : lst) {
				try {
					throw new TemplateConfigException(tpl.getSheetName(),
							tpl.getId(), "该点不可走！mapId=" + mapId + ";x="
									+ tpl.getX() + ";y=" + tpl.getY());
				} catch (Exception e) {
					e.printStackTrace();
					Loggers.gameLogger.error(
							"checkNpcPoint exception!", e);
				}
			}
			System.exit(1);
		}
	}

	/**
	 * 判断该NPC是不是在该地图里.
	 * 
	 * @param mapId
	 * @param npcId
	 * @return
	 */
	public boolean isNpcInMap(int mapId, int npcId) {
		// Returns false both for unknown maps and for NPCs absent from a known map.
		if (npcMap.containsKey(mapId) && npcMap.get(mapId).contains(npcId)) {
			return true;
		}
		return false;
	}

	/**
	 * 根据遇怪方案获得遇怪方案的
	 * 
	 * @param planId
	 * @return
	 */
	public List<MapMeetMonsterTemplate> getMeetMonsterPlan(int planId) {
		// Returns the list stored in the cache, or null for a plan id that has no rows, such as
		// the safe-map plan 0.
		return meetMonsterMap.get(planId);
	}

	/**
	 * 根据遇怪方案Id获得遇怪方案的概率表，用列表存储，前面的元素的值是前缀和.
	 * 
	 * @param planId
	 * @return
	 */
	public List<Integer> getMeetMonsterPlanProb(int planId) {
		// Running totals in the same order as getMeetMonsterPlan's list. The last element equals
		// the game's random base, checked in initMeetMonsterMap.
		return meetMonsterProbMap.get(planId);
	}

	/**
	 * 根据地图id获得宠物岛神兽列表.
	 * 
	 * @param mapId
	 * @return
	 */
	public List<Integer> getPetIslandNpcIdList(int mapId) {
		// Returns null for any map that is not of type PET_ISLAND.
		if (petIslandMap.containsKey(mapId)) {
			return petIslandMap.get(mapId).get(npcIdKey);
		}
		return null;
	}

	/**
	 * 获取出现权重.
	 * 
	 * @param mapId
	 * @return
	 */
	public List<Integer> getPetIslandNpcWeightList(int mapId) {
		// Matches getPetIslandNpcIdList index for index.
		if (petIslandMap.containsKey(mapId)) {
			return petIslandMap.get(mapId).get(npcWeightKey);
		}
		return null;
	}

	/**
	 * @return the petIslandMapIdList
	 */
	public List<Integer> getPetIslandMapIdList() {
		// Ordered by open level, then by map id.
		return petIslandMapIdList;
	}

	/**
	 * @return the towerMapIdList
	 */
	public List<Integer> getTowerMapIdList() {
		return towerMapIdList;
	}

	/**
	 * Gives the NPC id last recorded for the tower map in initMapNpc, or 0 when the map has none.
	 */
	public int getTowerNpcIdByMapId(int mapId) {
		if (towerMap.containsKey(mapId)) {
			return towerMap.get(mapId);
		}
		return 0;
	}

	public List<Integer> getTowerNpcIdList() {
		// Builds a new list on each call; its order follows the HashMap's value order.
		List<Integer> npcIdList = Lists.newArrayList();
		npcIdList.addAll(towerMap.values());
		return npcIdList;
	}

	/**
	 * p must be a packed tile point from AbstractGameMap.calcPoint, matching how initMapNpc stored
	 * it.
	 */
	public boolean isNpcPoint(int mapId, int p) {
		if (npcPointMap.containsKey(mapId) && npcPointMap.get(mapId).contains(p)) {
			return true;
		}
		return false;
	}

	/**
	 * Unpacks the stored tile point, and returns null if the map or the NPC is not listed.
	 */
	public Point getNpcPoint(int mapId, int npcId) {
		Point point = null;
		if (mapNpcPointMap.containsKey(mapId)
				&& mapNpcPointMap.get(mapId).containsKey(npcId)) {
			int p = mapNpcPointMap.get(mapId).get(npcId);
			point = new Point(AbstractGameMap.calcPointX(p), AbstractGameMap
					.calcPointY(p));
		}
		return point;
	}

    /**
     * 得到该地图中的所有的NPC id.
     * 
     * @param mapId
     * @return Set<Integer>
     */
    public Set<Integer> getAllNpcByMapId(int mapId) {
        // Returns null for a map with no map-NPC rows.
        if (npcMap.containsKey(mapId)) {
            return npcMap.get(mapId);
        }
        return null;
    }

    /**
     * @return the corpsMainMapId
     */
    public int getCorpsMainMapId() {
        return corpsMainMapId;
    }

    /**
     * @return the wizardRaidMapId
     */
    public int getWizardRaidMapId() {
        return wizardRaidMapId;
    }

    /**
     * @return the siegeDemonMapId
     */
    public int getSiegeDemonMapId() {
        return siegeDemonMapId;
    }

    public int getCorpsWarMapId() {
        return corpsWarMapId;
    }

    public int getNvnMapId() {
        return nvnWarMapId;
    }

    /**
     * 判断地图是否是安全地图(遇怪方案为0的地图)
     * 
     * @param mapId
     * @return
     */
    public boolean isInSafeMap(int mapId) {
        // The set holds every map whose encounter plan id is 0, filled by initSafeMapSet.
        return safeMapSet.contains(mapId);
    }

}
