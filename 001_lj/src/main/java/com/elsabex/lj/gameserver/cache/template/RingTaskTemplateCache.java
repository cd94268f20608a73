/*
 * Builds two lookup tables from the ring task and ring task reward templates, each grouped by a
 * level range packed into one int key. Both tables are filled once in init, and the public lookups
 * read them afterwards. A lookup first turns a character level into a range key, using the ranges
 * of the task templates for both tables. It then either picks one random task id for a round
 * number or resolves a reward id and VIP eligibility for a ring number.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.core.util.RandomUtil;
import com.elsabex.lj.gameserver.ringtask.template.RingTaskRewardTemplate;
import com.elsabex.lj.gameserver.ringtask.template.RingTaskTemplate;

import java.util.List;
import java.util.Map;

/**
 * 卷轴任务模板缓存数据 1、模板按人物等级区间配置，且配置的等级区间必需唯一，不能重叠。<br>
 * 2、卷轴任务id列表，可以存在重复id
 */
public class RingTaskTemplateCache implements InitializeRequired {
    /** 服务 */
    protected TemplateService templateService;

    /**
     * Task templates grouped by packed level range; every template with the same levelMin and
     * levelMax lands in the same list, in the order templateService returns them.
     */
    private Map<Integer, List<RingTaskTemplate>> qstMap = Maps.newHashMap();

    /**
     * Reward templates grouped the same way as qstMap, but built from the reward sheet's own
     * ranges.
     */
    private Map<Integer, List<RingTaskRewardTemplate>> rwdMap = Maps.newHashMap();

    /**
     * Multiplier that packs a level range into one int: min 30 and max 39 give 30 * 1000 + 39 =
     * 30039, and getLevelKey splits it back with / and %. The split only round-trips while
     * levelMax stays below 1000.
     */
    private static final int MOD = 1000;/*
                                         * 初始化
                                         */

    public RingTaskTemplateCache(TemplateService templateService) {
        this.templateService = templateService;
    }

    @Override
    public void init() {
        initQstMap();
        initRwdMap();
    }

    /*
     * 初始化奖励列表
     */
    private void initRwdMap() {
        Map<Integer, Integer> levelMap = Maps.newHashMap();
        for (RingTaskRewardTemplate tpl : templateService.getAll(RingTaskRewardTemplate.class).values()) {
            int levelMin = tpl.getLevelMin();
            int levelMax = tpl.getLevelMax();
            int levelKey = calcLevelKey(levelMin, levelMax);
            // A second template with the same levelMin but a different levelMax is rejected.
            // Repeating the exact same min–max pair is allowed and just adds to the existing list.
            if (levelMap.containsKey(levelMin) && levelMap.get(levelMin) != levelMax) {
                throw new TemplateConfigException(tpl.getSheetName(), tpl.getId(), "人物等级区间存在重叠的1！");
            }
            levelMap.put(levelMin, levelMax);
            // Lazily creates the list for a new range key so later templates with the same range
            // append to it.
            List<RingTaskRewardTemplate> list = rwdMap.get(levelKey);
            if (list == null) {
                list = Lists.newArrayList();
                rwdMap.put(levelKey, list);
            }
            list.add(tpl);
        }
    }

    /*
     * 初始化卷轴任务列表
     */
    private void initQstMap() {
        Map<Integer, Integer> levelMap = Maps.newHashMap();
        for (RingTaskTemplate tpl : templateService.getAll(RingTaskTemplate.class).values()) {
            int levelMin = tpl.getLevelMin();
            int levelMax = tpl.getLevelMax();
            int levelKey = calcLevelKey(levelMin, levelMax);
            // Same levelMin rule as the reward sheet: a different levelMax for an already seen
            // levelMin fails loading.
            if (levelMap.containsKey(levelMin) && levelMap.get(levelMin) != levelMax) {
                throw new TemplateConfigException(tpl.getSheetName(), tpl.getId(), "人物等级区间存在重叠的1！");
            }
            levelMap.put(levelMin, levelMax);
            List<RingTaskTemplate> list = qstMap.get(levelKey);
            if (list == null) {
                list = Lists.newArrayList();
                qstMap.put(levelKey, list);
            }
            list.add(tpl);
        }
    }

    /**
     * 等级区间key
     * 
     * @param levelMin
     * @param levelMax
     * @return
     */
    private int calcLevelKey(int levelMin, int levelMax) {
        return levelMin * MOD + levelMax;
    }

    /**
     * 获取等级区间key
     * 
     * @param level
     * @return
     */
    private int getLevelKey(int level) {
        // Scans only the task table's keys, and getRewardId and vipIsOk reuse this result. A
        // reward range therefore matches only when it has exactly the same min and max as a task
        // range. HashMap order is unspecified, so if ranges overlapped, any matching key could be
        // returned.
        for (Integer levelKey : qstMap.keySet()) {
            int min = levelKey / MOD;
            int max = levelKey % MOD;
            if (level >= min && level <= max) {
                return levelKey;
            }
        }
        // 0 means no task range contains the level. It misses in both maps unless a 0–0 range was
        // configured.
        return 0;
    }

    /**
     * 根据等级区间和轮数随机取得一个任务
     * 
     * @param level
     * @param roundNum
     * @return
     */
    public int getRandomRingTask(int level, int roundNum) {
        int levelKey = getLevelKey(level);
        List<Integer> qstLst = Lists.newArrayList();
        if (qstMap.containsKey(levelKey)) {
            List<RingTaskTemplate> list = qstMap.get(levelKey);
            // Merges the id lists of every template for this round in the range, keeping
            // duplicates. An id listed twice therefore takes two slots in the pool the random pick
            // draws from.
            for (RingTaskTemplate tpl : list) {
                if (roundNum == tpl.getRoundNum()) {
                    qstLst.addAll(tpl.getRingTaskList());
                }
            }
        }
        if (!qstLst.isEmpty()) {
            // Asks RandomUtil for one pick from the pooled ids and uses it only when exactly one
            // comes back.
            List<Integer> hitLst = RandomUtil.hitObjects(qstLst, 1);
            if (hitLst.size() == 1) {
                return hitLst.get(0);
            }
        }
        // 0 covers a level outside every range, a round with no templates, an empty pool or no
        // pick.
        return 0;
    }

    /**
     * 获取相应级别的rewardId
     * 
     * @param level
     * @param ringNum
     * @param vipLevel
     * @return
     */
    public int getRewardId(int level, int ringNum, int vipLevel) {
        // Range key comes from the task ranges, so a reward row is only reachable if a task row
        // has the same min and max.
        int levelKey = getLevelKey(level);
        if (rwdMap.containsKey(levelKey)) {
            List<RingTaskRewardTemplate> list = rwdMap.get(levelKey);
            for (RingTaskRewardTemplate tpl : list) {
                // Only the first reward row with this ringNum in list order decides. For example,
                // with a VIP limit of 3, VIP level 5 gets the VIP reward id and VIP level 2 gets
                // the normal one.
                if (ringNum == tpl.getRingNum()) {
                    if (vipLevel >= tpl.getVipLevelLimit()) {
                        return tpl.getVipRewardId();
                    } else {
                        return tpl.getNormalRewardId();
                    }
                }
            }
        }
        // 0 when the level range or ring number has no reward row.
        return 0;
    }

	/**
	 * 判断vip能否接卷轴任务
	 * @param level
	 * @param ringNum
	 * @param vipLevel
	 * @return
	 */
	public boolean vipIsOk(int level, int ringNum, int vipLevel) {
		int levelKey = getLevelKey(level);
		if (rwdMap.containsKey(levelKey))
		{
			List<RingTaskRewardTemplate> list = rwdMap.get(levelKey);
			for (RingTaskRewardTemplate tpl : list)
			{
				// Unlike getRewardId, a row whose VIP limit is too high does not end the search.
				// Any row for this ringNum whose limit is at or below vipLevel returns true.
				if (ringNum == tpl.getRingNum())
				{
					if (vipLevel >= tpl.getVipLevelLimit())
					{
						return true;
					}
				}
			}
		}
		// False when no row matches the range and ring number, or none of the matching rows has a
		// low enough VIP limit.
		return false;
	}
}
