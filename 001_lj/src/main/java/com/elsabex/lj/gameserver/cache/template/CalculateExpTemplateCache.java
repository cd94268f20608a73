/*
 * Caches experience templates by calculation type and level range, and experience bonus values by
 * bonus type and index. A level range is stored as one packed integer key and unpacked again
 * during lookup. Bonus indexes are kept in sorted maps, so they support both exact and range
 * lookups.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.exp.ExpDef;
import com.elsabex.lj.gameserver.exp.template.CalculateExpAddTemplate;
import com.elsabex.lj.gameserver.exp.template.CalculateExpTemplate;
import com.elsabex.lj.gameserver.reward.RewardDef;

import java.util.Map;

/**
 * 大公式经验相关缓存
 * 
 *
 */
public class CalculateExpTemplateCache  implements InitializeRequired{

    protected TemplateService templateService;

    public CalculateExpTemplateCache(TemplateService templateService){
        this.templateService = templateService;
    }

    /**
     * Packs a level range as levelMin * 1000 + levelMax. Unpacking with / and % only works while
     * levelMax stays below 1000.
     */
    private static final int MOD = 1000;

    /** 经验获得表， key=type, value=level */
    Map<RewardDef.RewardCalculateType, Map<Integer, CalculateExpTemplate>> expMap = Maps.newHashMap();

    /** 经验加成表 key=addType, value=addIndex */
    Map<ExpDef.ExpAddType, Map<Integer, Integer>> expAddMap = Maps.newHashMap();

    @Override
    public void init() {
        initExpMap();
        InitExpAddMap();
    }

    /**
     * 初始化经验加成信息
     */
    private void InitExpAddMap() {
        for (CalculateExpAddTemplate tpl : templateService.getAll(CalculateExpAddTemplate.class).values()) {
            ExpDef.ExpAddType addType = ExpDef.ExpAddType.valueOf(tpl.getAddType());
            if (addType == null) {
                continue;
            }

            Map<Integer, Integer> map = expAddMap.get(addType);

            if (map == null) {
                // A TreeMap keeps bonus indexes in ascending order, which getAddRangeValue depends
                // on.
                map = Maps.newTreeMap();
                expAddMap.put(addType, map);
            }
            map.put(tpl.getAddIndex(), tpl.getAdd());
        }
    }

    /**
     * 初始化经验获得表
     */
    private void initExpMap() {

        // 等级区间表， key=levelMin, value=levelMax
        Map<Integer, Integer> levelMap = Maps.newHashMap();

        for (CalculateExpTemplate tpl : templateService.getAll(CalculateExpTemplate.class).values()) {

            RewardDef.RewardCalculateType expType = RewardDef.RewardCalculateType.valueOf(tpl.getExpType());

            if (expType == null) {
                continue;
            }

            Map<Integer, CalculateExpTemplate> map = expMap.get(expType);

            if (map == null) {
                map = Maps.newHashMap();
                expMap.put(expType, map);
            }

            int levelMin = tpl.getLevelMin();
            int levelMax = tpl.getLevelMax();
            int levelKey = calcLevelKey(levelMin, levelMax);
            // levelMap is shared by all calculation types and checks only rows that start at the
            // same level. A row with an equal levelMin but a different levelMax aborts loading,
            // while partially overlapping ranges with different starts pass this check.
            if (levelMap.containsKey(levelMin) && levelMap.get(levelMin) != levelMax) {
                throw new TemplateConfigException(tpl.getSheetName(), tpl.getId(), "人物等级区间存在重叠的1！");
            }
            levelMap.put(levelMin, levelMax);
            map.put(levelKey, tpl);
        }
    }

    /**
     * For example, levels 10 to 19 give the key 10 * 1000 + 19 = 10019.
     */
    private int calcLevelKey(int levelMin, int levelMax) {
        return levelMin * MOD + levelMax;
    }

    /**
     * Scans the type's keys and decodes each one back into its min and max. For level 15, key
     * 10019 gives the range 10 to 19 and matches. The method returns 0 as its not-found key.
     */
    private int getLevelKey(RewardDef.RewardCalculateType type, int level) {
        if (expMap.containsKey(type)) {
            Map<Integer, CalculateExpTemplate> map = expMap.get(type);
            for (Integer levelKey : map.keySet()) {
                int min = levelKey / MOD;
                int max = levelKey % MOD;
                if (level >= min && level <= max) {
                    return levelKey;
                }
            }
        }
        return 0;
    }

    /**
     * Returns null when the type has no rows, or when no stored range contains the level.
     */
    public CalculateExpTemplate getExpTpl(RewardDef.RewardCalculateType type, int level) {

        CalculateExpTemplate tpl = null;

        if (expMap.containsKey(type)) {
            int levelKey = getLevelKey(type, level);

            Map<Integer, CalculateExpTemplate> map = expMap.get(type);

            if (map.containsKey(levelKey)) {
                tpl = map.get(levelKey);
            }
        }

        return tpl;
    }

    /**
     * 根据index查找对应的经验加成
     *
     * @param type
     * @param index
     * @return
     */
    public int getAddValue(ExpDef.ExpAddType type, int index) {
        // Requires an exact index match and defaults to 0 otherwise.
        int add = 0;
        if (expAddMap.containsKey(type)) {
            Map<Integer, Integer> map = expAddMap.get(type);
            if (map.containsKey(index)) {
                add = map.get(index);
            }
        }
        return add;
    }

    /**
     * 按照区间查找加成值 已经按照addIndex 由小到大顺序配置
     *
     * @param type
     * @param index
     * @return
     */
    public int getAddRangeValue(ExpDef.ExpAddType type, int index) {
        int add = 0;

        if (expAddMap.containsKey(type)) {
            Map<Integer, Integer> map = expAddMap.get(type);
            // TreeMap iteration is in ascending key order, so the first key at or above index is
            // the smallest such key.
            for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
                // With bonus entries at index 10 giving 5 and index 20 giving 8, index 15 returns
                // 8 and index 25 falls through to 0.
                if (index <= entry.getKey()) {
                    return entry.getValue();
                }
            }
        }
        return add;
    }
}
