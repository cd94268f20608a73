/*
 * Validates treasure map quest-group, reward and task templates during init(), throwing
 * TemplateConfigException on bad configuration, and turns them into weighted random tables and
 * per-level task lists. The init order matters: initTaskRandMap fills taskWeightMap before
 * initLevelRandMap checks that each task's quest group exists there. Each quest group and each
 * reward item id gets a template list, a list of running weight sums at the same indices, and a
 * separate total. Task bands are keyed levelMin * 1000 + levelMax per quest group. Once validated,
 * every single level in a group's range is also stored as its own key pointing at its band's list.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.map.template.MapTemplate;
import com.elsabex.lj.gameserver.treasuremap.template.TreasureMapGroupTemplate;
import com.elsabex.lj.gameserver.treasuremap.template.TreasureMapRewardTemplate;
import com.elsabex.lj.gameserver.treasuremap.template.TreasureMapTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 藏宝图剧情任务相关缓存处理
 */
public class TreasureMapTemplateCache implements InitializeRequired {

	protected TemplateService templateService;

	/**
	 * Band keys decode by / and % only while levelMax stays below 1000.
	 */
	private static final int MOD = 1000;

	/** 寻宝任务地图缓存列表 **/
	protected Map<Integer, Map<Integer, List<MapTemplate>>> lMap = Maps.newHashMap();

	/** 任务组下各等级段的藏宝图任务列表 **/
	protected Map<Integer, Map<Integer, List<TreasureMapTemplate>>> levelRandMap = Maps.newHashMap();

	/** 任务组随机列表 **/
	protected Map<Integer, List<TreasureMapGroupTemplate>> taskWeightMap = Maps.newHashMap();

	/** 任务组累计权重列表 **/
	protected Map<Integer, List<Integer>> taskWeightTotalMap = Maps.newHashMap();

	/** 权重总和列表 **/
	protected Map<Integer, Integer> groupWeightTotalMap = Maps.newHashMap();

	/** 宝藏奖励道具列表 **/
	protected Map<Integer, List<TreasureMapRewardTemplate>> treasureMapTotal = Maps.newHashMap();

	/** 宝藏奖励累计权重列表 **/
	protected Map<Integer, List<Integer>> treasureMapWeightTotalMap = Maps.newHashMap();

	/** 宝藏奖励权重总和 **/
	protected Map<Integer, Integer> treasureMapRewardWeightTotalMap = Maps.newHashMap();

	public TreasureMapTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public void init() {
		initExpInfo();
		initTaskRandMap();
		initLevelRandMap();
	}

	/**
	 * 检查任务组模版中是否有空项
	 */
	private void initExpInfo() {
		// Rejects a null group template before the grouping pass in initTaskRandMap calls methods
		// on it.
		for (TreasureMapGroupTemplate temp : templateService.getAll(TreasureMapGroupTemplate.class).values()) {
			if (temp == null) {
				throw new TemplateConfigException("", 1, "藏宝图任务组模版为空");
			}
		}

	}

	/**
	 * 初始化 任务组及宝藏奖励的权重随机
	 */
	private void initTaskRandMap() {
		// Quest ids must be unique across all group templates. Running sums follow the order
		// getAll returns: weights 5, 3, 2 in one group give the list 5, 8, 10 and a group total of
		// 10. Reward templates are grouped by item id the same way, with sums that cover all
		// levels.
		Set<Integer> questIdSet = new HashSet<>();
		for (TreasureMapGroupTemplate temp : templateService.getAll(TreasureMapGroupTemplate.class).values()) {
			if (questIdSet.contains(temp.getQuestId())) {
				throw new TemplateConfigException(temp.getSheetName(), temp.getId(), "任务Id重复！" + temp.getQuestId());
			} else {
				questIdSet.add(temp.getQuestId());
			}
			int groupId = temp.getQuestGroupId();
			int wt = temp.getWeight();
			List<TreasureMapGroupTemplate> lst = taskWeightMap.get(groupId);
			if (lst == null) {
				lst = new ArrayList<>();
				taskWeightMap.put(groupId, lst);
			}
			lst.add(temp);
			// 权重列表
			List<Integer> wLst = taskWeightTotalMap.get(groupId);
			if (wLst == null) {
				wLst = new ArrayList<>();
				taskWeightTotalMap.put(groupId, wLst);
			}
			int weight = 0;
			if (groupWeightTotalMap.containsKey(groupId)) {
				weight = groupWeightTotalMap.get(groupId);
			}
			weight += wt;
			groupWeightTotalMap.put(groupId, weight);
			wLst.add(weight);
		}
		Set<Integer> questItemIdSet = new HashSet<>();
		for (TreasureMapRewardTemplate tmrt : templateService.getAll(TreasureMapRewardTemplate.class).values()) {
			if (questItemIdSet.contains(tmrt.getId())) {
				throw new TemplateConfigException(tmrt.getSheetName(), tmrt.getId(), "key值重复！" + tmrt.getId());
			} else {
				questItemIdSet.add(tmrt.getId());
			}
			int groupId = tmrt.getItemId();
			int wt = tmrt.getWeight();
			List<TreasureMapRewardTemplate> lst = treasureMapTotal.get(groupId);
			if (lst == null) {
				lst = new ArrayList<>();
				treasureMapTotal.put(groupId, lst);
			}
			lst.add(tmrt);
			// 权重列表
			List<Integer> wLst = treasureMapWeightTotalMap.get(groupId);
			if (wLst == null) {
				wLst = new ArrayList<>();
				treasureMapWeightTotalMap.put(groupId, wLst);
			}
			int weight = 0;
			if (treasureMapRewardWeightTotalMap.containsKey(groupId)) {
				weight = treasureMapRewardWeightTotalMap.get(groupId);
			}
			weight += wt;
			treasureMapRewardWeightTotalMap.put(groupId, weight);
			wLst.add(weight);
		}
	}

	/**
	 * 初始化 等级区间随机
	 */
	private void initLevelRandMap() {
		// tmpMap records levelMin to levelMax per quest group for validation. A band with equal
		// ends is rejected at once, as is a reused levelMin with a different levelMax. A band
		// repeated exactly just adds its task to the same list.
		Map<Integer, Map<Integer, Integer>> tmpMap = Maps.newHashMap();
		for (TreasureMapTemplate tpl : templateService.getAll(TreasureMapTemplate.class).values()) {
			int levelMin = tpl.getLevelMin();
			int levelMax = tpl.getLevelMax();
			int qg = tpl.getQuestGroupId();
			// 检测groupId是否存在
			int groupId = tpl.getQuestGroupId();
			if (!taskWeightMap.containsKey(groupId)) {
				throw new TemplateConfigException(tpl.getSheetName(), tpl.getId(),
						"任务组Id不存在！groupId=" + groupId);
			}
			Map<Integer, Integer> tt = tmpMap.get(qg);
			if (tt == null) {
				tt = new HashMap<>();
				tmpMap.put(qg, tt);
			}
			if (levelMin == levelMax) {
				throw new TemplateConfigException(tpl.getSheetName(), tpl.getId(), "人物等级区间存在重叠的1！");
			}
			if (tt.containsKey(levelMin) && tt.get(levelMin).intValue() != levelMax) {
				throw new TemplateConfigException(tpl.getSheetName(), tpl.getId(), "人物等级区间存在重叠的1！");
			}
			tt.put(levelMin, levelMax);
			int levelKey = calcLevelKey(levelMin, levelMax);
			Map<Integer, List<TreasureMapTemplate>> m = levelRandMap.get(qg);
			if (m == null) {
				m = Maps.newHashMap();
				levelRandMap.put(qg, m);
			}
			List<TreasureMapTemplate> lst = m.get(levelKey);
			if (lst == null) {
				lst = new ArrayList<>();
				m.put(levelKey, lst);
			}
			lst.add(tpl);
		}
		for (Integer k : tmpMap.keySet()) {
			Map<Integer, Integer> e = tmpMap.get(k);
			// 检测是否有重叠区间
			Map<Integer, Integer> tMap = new HashMap<>();
			tMap.putAll(e);
			// Each band is compared with every other band in the group and rejected when either of
			// its ends lies inside the other. Checking both directions also catches containment:
			// 10-30 and 15-20 fail when 15-20 is checked. The self-skip works because tmpMap holds
			// one levelMax per levelMin.
			for (Map.Entry<Integer, Integer> entry : e.entrySet()) {
				int levelMin = entry.getKey();
				int levelMax = entry.getValue();
				for (Map.Entry<Integer, Integer> te : tMap.entrySet()) {
					int mi = te.getKey();
					int mx = te.getValue();
					if (levelMin == mi && levelMax == mx) { // 与自己比较，跳过
						continue;
					}
					if (levelMin >= mi && levelMin <= mx) {
						throw new TemplateConfigException("藏宝图任务", 0, "人物等级区间存在重叠的2！key=" + k);
					}
					if (levelMax >= mi && levelMax <= mx) {
						throw new TemplateConfigException("藏宝图任务", 0, "人物等级区间存在重叠的3！key=" + k);
					}
				}
			}
			// 检测是否有区间缺失
			int groupLevelMin = Collections.min(e.keySet());
			int groupLevelMax = Collections.max(e.values());
			// Every level from the group's lowest levelMin to its highest levelMax must fall in a
			// band holding at least the refresh count of tasks.
			for (int i = groupLevelMin; i <= groupLevelMax; i++) {
				// Per-level keys added in earlier steps are below 1000 and decode as band 0 to i,
				// so they never match the higher levels checked later.
				int lk = getLevelKey(k, i);
				if (lk == 0) {
					throw new TemplateConfigException("藏宝图任务", 0, "人物等级区间缺失！key=" + k + ";level=" + i);
				}
				if (levelRandMap.get(k).get(lk).size() < Globals.getGameConstants().getTreasureMapRefreshNum()) {
					throw new TemplateConfigException("藏宝图任务", 0, "人物等级区间缺失！key=" + k + ";level=" + i);
				}
				Map<Integer, List<TreasureMapTemplate>> m = levelRandMap.get(k);
				// Afterwards the group's map holds both band keys and plain level keys, and all of
				// them point at shared band lists.
				m.put(i, m.get(lk));
			}
		}
	}

	/**
	 * 计算等级段key
	 * 
	 * @param levelMin
	 * @param levelMax
	 */
	private int calcLevelKey(int levelMin, int levelMax) {
		return levelMin * MOD + levelMax;
	}

	/**
	 * 获取等级段key
	 * 
	 * @param groupId
	 * @param level
	 */
	private int getLevelKey(int groupId, int level) {
		// Returns the first key in HashMap order whose decoded range contains the level, or 0 when
		// the group is unknown or no range matches.
		Map<Integer, List<TreasureMapTemplate>> m = levelRandMap.get(groupId);
		if (m == null || m.isEmpty()) {
			return 0;
		}
		Iterator iterator = m.keySet().iterator();
		while (iterator.hasNext()) {
			Integer levelKey = (Integer) iterator.next();
			int min = levelKey / MOD;
			int max = levelKey % MOD;
			if (level >= min && level <= max) {
				return levelKey;
			}
		}
		return 0;
	}

	/**
	 * 根据groupId获得 权重列表
	 * 
	 * @param groupId
	 */
	public List<Integer> getGroupWeightList(int groupId) {
		// Returns the cached list itself, not a copy; index i holds the sum of weights of entries
		// 0 to i of getGroupRandList.
		if (taskWeightTotalMap.containsKey(groupId)) {
			return taskWeightTotalMap.get(groupId);
		}
		return null;
	}

	/**
	 * 根据groupId获得 藏宝图任务组随机列表
	 * 
	 * @param groupId
	 */
	public List<TreasureMapGroupTemplate> getGroupRandList(int groupId) {
		if (taskWeightMap.containsKey(groupId)) {
			return taskWeightMap.get(groupId);
		}
		return null;
	}

	/**
	 * 获得 权重总和
	 * 
	 * @param groupId
	 */
	public int getGroupWeightTotal(int groupId) {
		if (groupWeightTotalMap.containsKey(groupId)) {
			return groupWeightTotalMap.get(groupId);
		}
		return 0;
	}

	/**
	 * 根据itemId和level获得 藏宝图奖励列表
	 * 
	 * @param itemId
	 * @param level
	 */
	public List<TreasureMapRewardTemplate> getTreasureMapTotal(int itemId, int level) {
		// Returns null for an unknown item id and an empty list when no entry's level range holds
		// the level.
		if (treasureMapTotal.containsKey(itemId)) {
			List<TreasureMapRewardTemplate> lst = treasureMapTotal.get(itemId);
			List<TreasureMapRewardTemplate> rewardLst = Lists.newArrayList();
			for (TreasureMapRewardTemplate tpl : lst) {
				if (level >= tpl.getLevelMin() && level <= tpl.getLevelMax()) {
					rewardLst.add(tpl);
				}
			}
			return rewardLst;
		}
		return null;
	}

	/**
	 * 根据itemId和level获得累计权重列表
	 * 
	 * @param itemId
	 * @param level
	 */
	public List<Integer> getTreasureMapWeightTotalMap(int itemId, int level) {
		// Sums are rebuilt over the same filtered entries in the same order as
		// getTreasureMapTotal, so indices line up. Weights 4 (levels 1-10), 6 (5-20) and 10 (1-20)
		// at level 3 give the first and third entries with sums 4 and 14.
		if (treasureMapWeightTotalMap.containsKey(itemId)) {
			List<TreasureMapRewardTemplate> lst = treasureMapTotal.get(itemId);
			List<Integer> rewardLst = Lists.newArrayList();
			int count = 0;
			for (TreasureMapRewardTemplate tpl : lst) {
				if (level >= tpl.getLevelMin() && level <= tpl.getLevelMax()) {
					count += tpl.getWeight();
					rewardLst.add(count);
				}
			}
			return rewardLst;
		}
		return null;
	}

	/**
	 * 根据itemId和level获得权重总和
	 * 
	 * @param itemId
	 * @param level
	 */
	public Integer getTreasureMapRewardWeightTotalMap(int itemId, int level) {
		// Equals the last level-filtered sum, 14 in that example, and 0 when nothing matches.
		if (treasureMapRewardWeightTotalMap.containsKey(itemId)) {
			List<TreasureMapRewardTemplate> lst = treasureMapTotal.get(itemId);
			int count = 0;
			for (TreasureMapRewardTemplate tpl : lst) {
				if (level >= tpl.getLevelMin() && level <= tpl.getLevelMax()) {
					count += tpl.getWeight();
				}
			}
			return count;
		}
		return 0;
	}

	/**
	 * 根据itemId获得权重总和
	 * 
	 * @param itemId
	 */
	public Integer getTreasureMapRewardWeightTotalMap(int itemId) {
		// Unlike the level-aware overload, returns the total over every level, fixed at init time.
		if (treasureMapRewardWeightTotalMap.containsKey(itemId)) {
			return treasureMapRewardWeightTotalMap.get(itemId);
		}
		return 0;
	}
	
	/****
	 * 获取所有可以寻宝的图ID
	 */
	public List<Integer> getTreasureMap(){
		// Scans all map templates on every call and keeps the ids flagged by cantreasureMap.
		List<Integer> list = new ArrayList<>();
		for(MapTemplate temp:templateService.getAll(MapTemplate.class).values()){
			if(temp.cantreasureMap()){
				list.add(temp.getId());
			}
		}
		return list;
	}
}
