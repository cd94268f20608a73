/*
 * Loads the task-group templates into weighted pools per group, then groups the task templates by
 * group and packed level range. Loading fails on bad configuration: duplicate quest ids, unknown
 * groups, single-level or clashing ranges, gaps between a group's lowest and highest level, or
 * ranges with fewer tasks than the configured refresh count. init runs the group pass before the
 * level pass because the level pass checks each task's group against taskWeightMap. After
 * validation, every level in a group's span also gets its own entry pointing at its range's task
 * list.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.thesweeneytask.template.TheSweeneyTaskGroupTemplate;
import com.elsabex.lj.gameserver.thesweeneytask.template.TheSweeneyTaskTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 
 * 除暴任务模板缓存数据
 * 1、模板按人物等级区间配置，且配置的等级区间必需唯一，不能重叠。<br>
 * 2、任务组内任务Id必须唯一。
 */
public class TheSweeneyTaskTemplateCache implements InitializeRequired {
    /** 服务 */
    protected TemplateService templateService;

    /**
     * key:questGroupId
     * value:等级key到任务模板列表的映射
     */
    private Map<Integer, Map<Integer, List<TheSweeneyTaskTemplate>>> levelRandMap = Maps.newHashMap();

    /**
     * key:groupId
     * value:权重表
     */
    protected Map<Integer, List<TheSweeneyTaskGroupTemplate>> taskWeightMap = Maps.newHashMap();

    /**
     * key:groupId
     * value:累计权重表
     */
    protected Map<Integer, List<Integer>> taskWeightTotalMap = Maps.newHashMap();

    /**
     * key:groupId
     * value:权重总数
     */
    protected Map<Integer, Integer> groupWeightTotalMap = Maps.newHashMap();

    /**
     * Range packing factor: levels 20–29 become 20029, and / and % recover 20 and 29 while
     * levelMax is below 1000.
     */
    private static final int MOD = 1000;
    /**
     * 初始化
     */
    public TheSweeneyTaskTemplateCache(TemplateService templateService) {
        this.templateService = templateService;
    }

    @Override
    public void init() {
        initExpInfo();
        initTaskRandMap();
        initLevelRandMap();
    }

    private void initExpInfo() {
        for(TheSweeneyTaskGroupTemplate temp : templateService.getAll(TheSweeneyTaskGroupTemplate.class).values()) {
            // Fails loading if the template service returns a null group row.
            if(temp == null) {
               throw new TemplateConfigException("", 1, "除暴任务组模版为空");
            }
        }
    }

    /**
     * 初始化任务组权重列表
     */
    private void initTaskRandMap() {
        // questId must be unique across all group rows, not just within one group.
        Set<Integer> questIdSet = new HashSet<Integer>();
        for (TheSweeneyTaskGroupTemplate temp : templateService.getAll(TheSweeneyTaskGroupTemplate.class).values()) {
            if (questIdSet.contains(temp.getQuestId())) {
                throw new TemplateConfigException(temp.getSheetName(), temp.getId(), "任务Id重复！" + temp.getQuestId());
            }
            questIdSet.add(temp.getQuestId());
            int groupId = temp.getQuestGroupId();
            int wt = temp.getWeight();
            //任务组权重表
            List<TheSweeneyTaskGroupTemplate> lst = taskWeightMap.get(groupId);
            if(lst == null) {
                lst = new ArrayList<TheSweeneyTaskGroupTemplate>();
                taskWeightMap.put(groupId, lst);
            }
            lst.add(temp);
            //任务组权重总表
            List<Integer> wLst = taskWeightTotalMap.get(groupId);
            if(wLst == null) {
                wLst = new ArrayList<Integer>();
                taskWeightTotalMap.put(groupId, wLst);
            }
            // Adds this row's weight to the group total and appends the new total, keeping the
            // weight list and the total in step.
            int weight = 0;
            if(groupWeightTotalMap.containsKey(groupId)) {
                weight = groupWeightTotalMap.get(groupId);
            }
            weight += wt;
            groupWeightTotalMap.put(groupId, weight);
            wLst.add(weight);
        }
    }

    /**
     * 初始化任务人物等级随机表
     */
    private void initLevelRandMap() {
        //key：任务组
        //value：levelMin -> levelMax
        Map<Integer, Map<Integer, Integer>> tmpMap = Maps.newHashMap();
        for (TheSweeneyTaskTemplate tpl : templateService.getAll(TheSweeneyTaskTemplate.class).values()) {
            int levelMin = tpl.getLevelMin();
            int levelMax = tpl.getLevelMax();
            int qg = tpl.getQuestGroupId();
            int groupId = tpl.getQuestGroupId();
            // A task whose group has no group rows fails loading, which relies on initTaskRandMap
            // having run first.
            if(!taskWeightMap.containsKey(groupId)) {
                throw new TemplateConfigException(tpl.getSheetName(), tpl.getId(), "任务组Id不存在！groupId="+groupId);
            }
            Map<Integer, Integer> tt = tmpMap.get(qg);
            if(tt == null) {
                tt = new HashMap<Integer, Integer>();
                tmpMap.put(qg, tt);
            }
            
            // A range must span at least two levels; min equal to max is rejected.
            if(levelMin == levelMax) {
                throw new TemplateConfigException(tpl.getSheetName(), tpl.getId(), "人物等级区间存在重叠的1！");
            }
            // Within one group, a levelMin may pair with only one levelMax. An exact repeat of a
            // pair just adds the task to that range's list.
            if(tt.containsKey(levelMin) && tt.get(levelMin).intValue() != levelMax) {
                throw new TemplateConfigException(tpl.getSheetName(), tpl.getId(), "人物等级区间存在重叠的1！");
            }
            tt.put(levelMin, levelMax);
            int levelKey = calcLevelKey(levelMin,levelMax);
            Map<Integer, List<TheSweeneyTaskTemplate>> m = levelRandMap.get(qg);
            if(m == null) {
                m = Maps.newHashMap();
                levelRandMap.put(qg, m);
            }
            List<TheSweeneyTaskTemplate> lst = m.get(levelKey);
            if(lst == null){
                lst = new ArrayList<TheSweeneyTaskTemplate>();
                m.put(levelKey, lst);
            }
            lst.add(tpl);
        }
        
        for(Integer k : tmpMap.keySet()) {
            Map<Integer, Integer> e = tmpMap.get(k);
            
            Map<Integer, Integer> tMap = new HashMap<Integer, Integer>();
            tMap.putAll(e);
            // Compares every range of the group with every other distinct range and fails if
            // either endpoint lies inside the other. For example, 10–19 and 15–25 fail because 15
            // falls within 10..19.
            for(Map.Entry<Integer , Integer> entry : e.entrySet()) {
                int levelMin = entry.getKey();
                int levelMax = entry.getValue();
                for(Map.Entry<Integer , Integer> te : tMap.entrySet()) {
                    int mi = te.getKey();
                    int mx = te.getValue();
                    if(levelMin == mi && levelMax == mx) {
                    } else {
                        if(levelMin >= mi && levelMin <= mx) {
                            throw new TemplateConfigException("除暴任务", 0, "人物等级区间存在重叠的2！key="+k);
                        }
                        if(levelMax >= mi && levelMax <= mx) {
                            throw new TemplateConfigException("除暴任务", 0, "人物等级区间存在重叠的3！key="+k);
                        }
                    }
                }
            }
            
            //需要进行数据完整流检测
            int groupLevelMin = Collections.min(e.keySet());
            int groupLevelMax = Collections.max(e.values());
            // Every level from the group's lowest levelMin to its highest levelMax must resolve to
            // a range holding at least the refresh count of tasks, or loading fails.
            for(int i = groupLevelMin; i <= groupLevelMax; i++) {
                int lk = getLevelKey(k,i);
                if(lk == 0) {
                    throw new TemplateConfigException("除暴任务", 0, "人物等级区间缺失！key="+k+";level="+i);
                }
                if(levelRandMap.get(k).get(lk).size() < Globals.getGameConstants().getTheSweeneyTaskRefreshNum()) {
                    throw new TemplateConfigException("除暴任务", 0, "人物等级区间缺失！key="+k+";level="+i);
                }
                Map<Integer, List<TheSweeneyTaskTemplate>> m = levelRandMap.get(k);
                // The level itself becomes a key sharing the range's list object, so a lookup by
                // exact level finds the same tasks.
                m.put(i, m.get(lk));
            }
        }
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
     * 获取任务组内等级所在区间key
     * @param groupId
     * @param level
     * @return
     */
    private int getLevelKey(int groupId, int level) {
        // 0 for a group with no task ranges.
        Map<Integer, List<TheSweeneyTaskTemplate>> m = levelRandMap.get(groupId);
        if(m == null || m.isEmpty()) {
            return 0;
        }
        // Returns the first key whose decoded range contains the level. With the overlap checks
        // above, at most one range key can match.
        for (Integer levelKey : m.keySet()) {
            int min = levelKey / MOD;
            int max = levelKey % MOD;
            if (level >= min && level <= max) {
                return levelKey;
            }
        }
        return 0;
    }

    /**
     * 取任务组权重列表
     * @param groupId
     * @return
     */
    public List<Integer> getGroupWeightList(int groupId) {
        // Running weight sums for the group, or null for an unknown group; the cached list itself
        // is returned.
        if (taskWeightTotalMap.containsKey(groupId)) {
            return taskWeightTotalMap.get(groupId);
        }
        return null;
    }

    /**
     * 取任务组配置表
     * @param groupId
     * @return
     */
    public List<TheSweeneyTaskGroupTemplate> getGroupRandList(int groupId) {
        // Group rows aligned by index with getGroupWeightList, or null for an unknown group.
        if (taskWeightMap.containsKey(groupId)) {
            return taskWeightMap.get(groupId);
        }
        return null;
    }

    /**
     * 取任务组总权重
     * @param groupId
     * @return
     */
    public int getGroupWeightTotal(int groupId) {
        // 0 for an unknown group.
        if (groupWeightTotalMap.containsKey(groupId)) {
            return groupWeightTotalMap.get(groupId);
        }
        return 0;
    }

}
