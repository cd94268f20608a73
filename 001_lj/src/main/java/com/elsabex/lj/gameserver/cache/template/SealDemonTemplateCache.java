/*
 * Loads the seal demon activity templates once in init: the map list with weights and minimum
 * levels, per-map NPC pools, and reward rows keyed by level range. NPC templates are split into
 * ordinary and king pools per map. Each pool keeps a template list, an index-aligned list of
 * running weight sums and a total, so callers can make a weighted pick. Reward lookups turn a
 * character level into a packed range key found among the ordinary reward ranges, then read the
 * experience for a team size. The getters return the cached collections themselves, or null or 0
 * when nothing is configured.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.sealdemon.template.SealDemonKingRewardTemplate;
import com.elsabex.lj.gameserver.sealdemon.template.SealDemonMapTemplate;
import com.elsabex.lj.gameserver.sealdemon.template.SealDemonNpcTemplate;
import com.elsabex.lj.gameserver.sealdemon.template.SealDemonRewardTemplate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 
 * 除魔活动模板缓存数据
 * 1、奖励模板按人物等级区间配置。<br>
 * 2、模板怪npcId必须唯一。
 */
public class SealDemonTemplateCache implements InitializeRequired {
    /** 服务 */
    protected TemplateService templateService;
    
    /**
     * key:地图Id
     * value:最小人物等级
     */
    private Map<Integer, Integer> mapLevel = Maps.newHashMap();
    /** 
     * 除魔地图ID列表 
     */
    private List<Integer> mapLst = Lists.newArrayList();
    /** 
     * 除魔地图ID权重列表 
     */
    private List<Integer> mapWtLst = Lists.newArrayList();
    /**
     * key:mapId
     * value:模板怪列表
     */
    private Map<Integer, List<SealDemonNpcTemplate>> npcRandMap = Maps.newHashMap();
    /**
     * key:mapId
     * value:模板怪累计权重列表
     */
    private Map<Integer, List<Integer>> npcWeightMap = Maps.newHashMap();

    /**
     * key:mapId
     * value:模板怪总权重
     */
    private Map<Integer, Integer> npcWeightTotalMap = Maps.newHashMap();
    /**
     * key:mapId
     * value:大怪列表
     */
    private Map<Integer, List<SealDemonNpcTemplate>> npcKingRandMap = Maps.newHashMap();
    /**
     * key:mapId
     * value:大怪累计权重列表
     */
    private Map<Integer, List<Integer>> npcKingWeightMap = Maps.newHashMap();

    /**
     * key:mapId
     * value:大怪总权重
     */
    private Map<Integer, Integer> npcKingWeightTotalMap = Maps.newHashMap();

    /**
     * key:levelKey
     * value:小怪奖励模板
     */
    private Map<Integer, SealDemonRewardTemplate> rewardMap = Maps.newHashMap();

    /**
     * King reward rows keyed the same way as rewardMap; a repeated range keeps the last row.
     */
    private Map<Integer, SealDemonKingRewardTemplate> kingRewardMap = Maps.newHashMap();
    
    /**
     * Packs levelMin * 1000 + levelMax, so level 40–49 becomes 40049. Decoding with / and % only
     * works while levelMax is below 1000.
     */
    private static final int MOD = 1000;
    /**
     * 初始化
     */
    public SealDemonTemplateCache(TemplateService templateService) {
        this.templateService = templateService;
    }
    
    @Override
    public void init() {
        initMapInfo();
        initNpcRandMap();
        initRwardMap();
        initKingRewardMap();
    }
    
    /**
     * 初始化小怪经验值
     */
    private void initRwardMap() {
        // Each row goes into rewardMap under its packed range key.
        for (SealDemonRewardTemplate tpl : templateService.getAll(SealDemonRewardTemplate.class).values()) {
            int levelMin = tpl.getLevelMin();
            int levelMax = tpl.getLevelMax();
            
            int levelKey = calcLevelKey(levelMin, levelMax);
            
            rewardMap.put(levelKey, tpl);
        }
    }
    
    /**
     * 获取小怪奖励
     * @param level
     * @return
     */
    public SealDemonRewardTemplate getDemonReward(int level) {
        // Range key comes from the ordinary reward ranges only.
        int levelKey = getLevelKey(level);
        if (rewardMap.containsKey(levelKey)) {
            return rewardMap.get(levelKey);
        }
        return null;
    }

    /**
     * 取小怪经验值
     * @param level
     * @param memNum
     * @return
     */
    public long getExpDemon(int level, int memNum) {
        // Returns 0 early when no reward rows were loaded.
        if (rewardMap == null || rewardMap.isEmpty()) {
            return 0;
        }
        SealDemonRewardTemplate tpl = getDemonReward(level);
        if(tpl != null) {
            // memNum selects the column for a team of 1 to 5. Any other count, including 0, falls
            // through to 0.
            switch (memNum) {
            case 1:
                return tpl.getOneExp();
            case 2:
                return tpl.getTwoExp();
            case 3:
                return tpl.getThreeExp();
            case 4:
                return tpl.getFourExp();
            case 5:
                return tpl.getFiveExp();
            default:
                break;
            }
        }
        return 0;
    }
    
    /**
     * 等级区间key
     * @param levelMin
     * @param levelMax
     * @return
     */
    private int calcLevelKey(int levelMin, int levelMax) {
        return levelMin * MOD + levelMax;
    }
    
    /**
     * 获取等级区间key
     * @param level
     * @return
     */
    private int getLevelKey(int level) {
        // Only rewardMap keys are searched, and getDemonKingReward uses the same result. A king
        // reward row is therefore found only if an ordinary reward row has the same min and max.
        // Key iteration order is unspecified, so with overlapping ranges any matching key may be
        // returned.
        for (Integer levelKey : rewardMap.keySet()) {
            int min = levelKey / MOD;
            int max = levelKey % MOD;
            if (level >= min && level <= max) {
                return levelKey;
            }
        }
        // 0 signals no containing range. It only hits an entry if a 0–0 range exists.
        return 0;
    }

    /**
     * 初始化大怪经验值
     */
    private void initKingRewardMap() {
        // Stores each king reward row under its packed range key.
        for (SealDemonKingRewardTemplate tpl : templateService.getAll(SealDemonKingRewardTemplate.class).values()) {
            int levelMin = tpl.getLevelMin();
            int levelMax = tpl.getLevelMax();
            
            int levelKey = calcLevelKey(levelMin, levelMax);
            
            kingRewardMap.put(levelKey, tpl);
        }
    }
    
    /**
     * 获取大怪奖励
     * @param level
     * @return
     */
    public SealDemonKingRewardTemplate getDemonKingReward(int level) {
        // Uses the ordinary reward ranges to find the key, then looks it up in kingRewardMap.
        int levelKey = getLevelKey(level);
        if (kingRewardMap.containsKey(levelKey)) {
            return kingRewardMap.get(levelKey);
        }
        return null;
    }
    
    /**
     * 取大怪经验
     * @param level
     * @param memNum
     * @return
     */
    public long getExpDemonKing(int level, int memNum) {
        if (kingRewardMap == null || kingRewardMap.isEmpty()) {
            return 0;
        }
        SealDemonKingRewardTemplate tpl = getDemonKingReward(level);
        if(tpl != null) {
            // King experience has columns only for teams of 3, 4 or 5. Any other member count
            // yields 0.
            switch (memNum) {
            case 3:
                return tpl.getThreeExp();
            case 4:
                return tpl.getFourExp();
            case 5:
                return tpl.getFiveExp();
            default:
                break;
            }
        }
        return 0;
    }
    
    /**
     * 初始化模板怪列表
     */
    private void initNpcRandMap() {
    	// Tracks npcIds already seen across both ordinary and king rows. The same npcId may not
    	// appear on two rows, even on different maps.
    	Set<Integer> npcIdSet = new HashSet<Integer> ();
        for (SealDemonNpcTemplate npcTpl : templateService.getAll(SealDemonNpcTemplate.class).values()) {
        	if (npcIdSet.contains(npcTpl.getNpcId())) {
        		throw new TemplateConfigException(npcTpl.getSheetName(), npcTpl.getId(), "npcId重复！" + npcTpl.getNpcId());
        	}
        	npcIdSet.add(npcTpl.getNpcId());
            // Only isKing == 1 marks a king; any other value counts as an ordinary NPC.
            boolean isKing = npcTpl.getIsKing() == 1;
            if(isKing == false) {
                int mapId = npcTpl.getMapId();
                int wt = npcTpl.getWeight();
                //模板怪列表
                List<SealDemonNpcTemplate> lst = npcRandMap.get(mapId);
                if(lst == null) {
                    lst = new ArrayList<SealDemonNpcTemplate>();
                    npcRandMap.put(mapId, lst);
                }
                lst.add(npcTpl);
                //模板怪权重列表
                List<Integer> wLst = npcWeightMap.get(mapId);
                if(wLst == null) {
                    wLst = new ArrayList<Integer>();
                    npcWeightMap.put(mapId, wLst);
                }
                // Adds this template's weight to the map's running total, stores the new total and
                // appends it. The weight list's last entry therefore always equals
                // npcWeightTotalMap for that map.
                int weight = 0;
                if(npcWeightTotalMap.containsKey(mapId)) {
                    weight = npcWeightTotalMap.get(mapId);
                }
                weight += wt;
                npcWeightTotalMap.put(mapId, weight);
                wLst.add(weight);
            }
            // King rows build the parallel king structures with the same running-sum steps.
            if(isKing == true) {
                int mapId = npcTpl.getMapId();
                int wt = npcTpl.getWeight();
                //大怪列表
                List<SealDemonNpcTemplate> lst = npcKingRandMap.get(mapId);
                if(lst == null) {
                    lst = new ArrayList<SealDemonNpcTemplate>();
                    npcKingRandMap.put(mapId, lst);
                }
                lst.add(npcTpl);
                //大怪权重列表
                List<Integer> wLst = npcKingWeightMap.get(mapId);
                if(wLst == null) {
                    wLst = new ArrayList<Integer>();
                    npcKingWeightMap.put(mapId, wLst);
                }
                // Continues the king running total for this map. For example, king weights 5 and
                // 15 give the list 5, 20 and a total of 20.
                int weight = 0;
                if(npcKingWeightTotalMap.containsKey(mapId)) {
                    weight = npcKingWeightTotalMap.get(mapId);
                }
                weight += wt;
                npcKingWeightTotalMap.put(mapId, weight);
                wLst.add(weight);
            }
        }
    }

    /**
     * 初始化除魔地图信息
     */
    private void initMapInfo() {
        // Each map row adds its id and weight at the same index in the two lists; mapLevel keeps
        // one entry per mapId.
        for (SealDemonMapTemplate mapTpl : templateService.getAll(SealDemonMapTemplate.class)
            .values()) {
            mapLevel.put(mapTpl.getMapId(), mapTpl.getMinLevel());
            mapLst.add(mapTpl.getMapId());
            mapWtLst.add(mapTpl.getWeight());
        }
    }
    
    /**
     * 根据地图Id获得最小人物等级
     * @param mapId
     * @return
     */
    public int getMinLevelByMapId(int mapId) {
        // 0 for a map with no configured minimum level.
        if(mapLevel.containsKey(mapId)) {
            return mapLevel.get(mapId);
        }
        return 0;
    }

    /**
     * 取地图ID列表
     * @return
     */
    public List<Integer> getSealDemonMapLst() {
        // Null rather than an empty list when no maps are configured. Otherwise the cached list
        // itself is returned, so caller changes show up in the cache.
        if(mapLst.isEmpty()) {
            return null;
        }
        return mapLst;
    }
    
    /**
     * Weights aligned with getSealDemonMapLst by index; null when empty, otherwise the cached list
     * itself.
     */
    public List<Integer> getSealDemonWtLst() {
        if(mapWtLst.isEmpty()) {
            return null;
        }
        return mapWtLst;
    }
    
    /**
     * 取模板怪列表
     * @param mapId
     * @return
     */
    public List<SealDemonNpcTemplate> getNpcRandList(int mapId) {
        // Null for a map with no ordinary NPCs. The returned list is the same one whose indexes
        // match getNpcWeightList.
        if (npcRandMap.containsKey(mapId)) {
            return npcRandMap.get(mapId);
        }
        return null;
    }
    
    /**
     * 取模板怪权重列表
     * @param mapId
     * @return
     */
    public List<Integer> getNpcWeightList(int mapId) {
        // Running weight sums for the map's ordinary NPCs, or null when the map has none.
        if (npcWeightMap.containsKey(mapId)) {
            return npcWeightMap.get(mapId);
        }
        return null;
    }
    
    /**
     * 取模板怪总权重
     * @param mapId
     * @return
     */
    public int getNpcWeightTotal(int mapId) {
        // 0 when the map has no ordinary NPCs.
        if (npcWeightTotalMap.containsKey(mapId)) {
            return npcWeightTotalMap.get(mapId);
        }
        return 0;
    }
    /**
     * 取大怪列表
     * @param mapId
     * @return
     */
    public List<SealDemonNpcTemplate> getNpcKingRandList(int mapId) {
        // Null for a map with no king NPCs. The returned list is aligned with
        // getNpcKingWeightList.
        if (npcKingRandMap.containsKey(mapId)) {
            return npcKingRandMap.get(mapId);
        }
        return null;
    }
    
    /**
     * 取大怪权重列表
     * @param mapId
     * @return
     */
    public List<Integer> getNpcKingWeightList(int mapId) {
        // Running king weight sums for the map, or null when none are configured.
        if (npcKingWeightMap.containsKey(mapId)) {
            return npcKingWeightMap.get(mapId);
        }
        return null;
    }
    
    /**
     * 取大怪总权重
     * @param mapId
     * @return
     */
    public int getNpcKingWeightTotal(int mapId) {
        // 0 when the map has no king NPCs.
        if (npcKingWeightTotalMap.containsKey(mapId)) {
            return npcKingWeightTotalMap.get(mapId);
        }
        return 0;
    }
}
