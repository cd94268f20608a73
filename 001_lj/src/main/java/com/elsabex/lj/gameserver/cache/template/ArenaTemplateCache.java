/*
 * Builds arena lookup tables from several template sheets. Sparse rows keyed by rank or level are
 * expanded into dense maps in which each starting key covers every key up to the next row, and the
 * getters clamp oversized keys to the last row. init fills the challenge, battle-reward,
 * rank-reward, win-streak, buy-times and skill-weight data. initShowRankRewardList is separate: it
 * reads rankRewardKeyList, so it can only run after init, and it also needs the reward service
 * from Globals.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.common.model.reward.RewardInfo;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.arena.template.ArenaBattleRewardTemplate;
import com.elsabex.lj.gameserver.arena.template.ArenaBuyTimesTemplate;
import com.elsabex.lj.gameserver.arena.template.ArenaConWinNoticeTemplate;
import com.elsabex.lj.gameserver.arena.template.ArenaLeaderSkillWeightTemplate;
import com.elsabex.lj.gameserver.arena.template.ArenaRankChallengeTemplate;
import com.elsabex.lj.gameserver.arena.template.ArenaRankRewardTemplate;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.PetDef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 竞技场模板缓存类
 *
 * 
 */
public class ArenaTemplateCache  implements InitializeRequired{

    /** 模板操作服务接口 */
    protected TemplateService templateService;

    /** 对手挑战排名 列表 */
    protected Map<Integer, ArenaRankChallengeTemplate> challengeRankMap = Maps.newHashMap();

    /** 对手挑战排名 最大值 */
    protected int challengeRankMax;

    /**
     * Set to the second-smallest challenge key minus one, which is the last rank served by the
     * first row. With keys 1, 11 and 51 this value is 10.
     */
    protected int challengeRankCritical;

    /** 战斗奖励 列表 */
    protected Map<Integer, ArenaBattleRewardTemplate> battleRewardMap = Maps.newHashMap();

    /** 战斗奖励 级别最大值 */
    protected int levelMax;

    /** 排名奖励 列表 */
    protected Map<Integer, ArenaRankRewardTemplate> rankRewardMap = Maps.newHashMap();

    /** 排名奖励 排名最大值 */
    protected int rankMax;

    /**
     * Sorted ascending rank-reward keys. initRankRewardMap appends to this list without clearing
     * it, and initShowRankRewardList builds one display string per entry in the same order.
     */
    protected List<Integer> rankRewardKeyList = new ArrayList<Integer>();

    /** 排名奖励 展示奖励列表 */
    protected List<String> showRewardList = new ArrayList<String>();

    /** 竞技场购买重置挑战次数模板 最大购买次数 */
    protected int buyTimesMax;

    /** 竞技场 连胜通知模板列表 */
    protected List<ArenaConWinNoticeTemplate> conWinNoticeTplList = new LinkedList<ArenaConWinNoticeTemplate>();

    /**
     * key=jobType, key=skillId
     */
    protected Map<PetDef.JobType, Map<Integer, ArenaLeaderSkillWeightTemplate>> leaderSkillWeightMap = Maps.newHashMap();

    /**
     * 构造函数
     *
     * @param templateService 模板操作服务接口
     */
    public ArenaTemplateCache(TemplateService templateService) {
        this.templateService = templateService;
    }

    @Override
    public void init() {
        initChallengeRankMap();
        initBattleRewardMap();
        initRankRewardMap();
        initConWinNoticeTplList();
        initBuyTimes();
        initLeaderSkillWeightMap();
    }

    /**
     * Expands the sparse keys into every integer rank. With keys 1, 11 and 51, ranks 1 to 10 map
     * to row 1, ranks 11 to 50 map to row 11, and rank 51 maps to row 51. Anything above 51 is
     * handled by the clamp in getRankChallengeTpl.
     */
    private void initChallengeRankMap() {
        List<Integer> rList = new ArrayList<Integer>();
        rList.addAll(templateService.getAll(ArenaRankChallengeTemplate.class).keySet());
        Collections.sort(rList);
        challengeRankMax = rList.get(rList.size() - 1);
        // This needs at least two rows. With fewer rows, get(1) or get(size-1) throws
        // IndexOutOfBoundsException before any validation runs.
        challengeRankCritical = rList.get(1) - 1;

        for (int i = 0; i < rList.size() - 1; i++) {
            int rank1 = rList.get(i);
            int rank2 = rList.get(i + 1);

            for (int j = rank1; j < rank2; j++) {
                challengeRankMap.put(j, templateService.get(rank1, ArenaRankChallengeTemplate.class));
            }
        }
        challengeRankMap.put(challengeRankMax, templateService.get(challengeRankMax, ArenaRankChallengeTemplate.class));

        // Rank 1 is present only if the smallest key is 1. Otherwise lookups for the top ranks
        // would return null.
        if (!challengeRankMap.containsKey(1)) {
            throw new TemplateConfigException("", 0, "arena.xls 对手排名 不是从1开始的！");
        }
    }

    /**
     * Uses the same range expansion as the challenge table, but keyed by level. Levels above the
     * largest key resolve to the last row through getBattleRewardTpl.
     */
    private void initBattleRewardMap() {
        List<Integer> rList = new ArrayList<Integer>();
        rList.addAll(templateService.getAll(ArenaBattleRewardTemplate.class).keySet());
        Collections.sort(rList);
        levelMax = rList.get(rList.size() - 1);

        for (int i = 0; i < rList.size() - 1; i++) {
            int rank1 = rList.get(i);
            int rank2 = rList.get(i + 1);

            for (int j = rank1; j < rank2; j++) {
                battleRewardMap.put(j, templateService.get(rank1, ArenaBattleRewardTemplate.class));
            }
        }
        battleRewardMap.put(levelMax, templateService.get(levelMax, ArenaBattleRewardTemplate.class));

        if (!battleRewardMap.containsKey(1)) {
            throw new TemplateConfigException("", 0, "arena.xls 战斗奖励 不是从1开始的！");
        }
    }

    /**
     * Uses the same expansion again for rank rewards. It also keeps the sorted raw keys for the
     * display list.
     */
    private void initRankRewardMap() {
        rankRewardKeyList.addAll(templateService.getAll(ArenaRankRewardTemplate.class).keySet());
        Collections.sort(rankRewardKeyList);
        rankMax = rankRewardKeyList.get(rankRewardKeyList.size() - 1);

        for (int i = 0; i < rankRewardKeyList.size() - 1; i++) {
            int rank1 = rankRewardKeyList.get(i);
            int rank2 = rankRewardKeyList.get(i + 1);

            for (int j = rank1; j < rank2; j++) {
                rankRewardMap.put(j, templateService.get(rank1, ArenaRankRewardTemplate.class));
            }
        }
        rankRewardMap.put(rankMax, templateService.get(rankMax, ArenaRankRewardTemplate.class));

        if (!rankRewardMap.containsKey(1)) {
            throw new TemplateConfigException("", 0, "arena.xls 排名奖励 不是从1开始的！");
        }
    }

    /**
     * 初始化竞技场 连胜通知模板列表
     */
    protected void initConWinNoticeTplList() {
        conWinNoticeTplList.addAll(templateService.getAll(ArenaConWinNoticeTemplate.class).values());
        // Sorts ascending by win-streak count. Collections.sort is stable, so rows with equal
        // counts keep their load order, and the lookup returns the first of them.
        Collections.sort(conWinNoticeTplList, new Comparator<ArenaConWinNoticeTemplate>() {
            @Override
            public int compare(ArenaConWinNoticeTemplate o1, ArenaConWinNoticeTemplate o2) {
                if (o1.getConWinTimes() > o2.getConWinTimes()) {
                    return 1;
                }
                else if (o1.getConWinTimes() < o2.getConWinTimes()) {
                    return -1;
                }
                else {
                    return 0;
                }
            }
        });
    }

    protected void initBuyTimes() {
        List<Integer> rList = new ArrayList<Integer>();
        rList.addAll(templateService.getAll(ArenaBuyTimesTemplate.class).keySet());
        Collections.sort(rList);
        buyTimesMax = rList.get(rList.size() - 1);

        // Requires every purchase count from 1 to the largest key to have a row, so that any
        // clamped count in getBuyTimesTpl finds a template. Keys below 1 are not checked.
        for (int i = 1; i <= buyTimesMax; i++) {
            if (templateService.get(i, ArenaBuyTimesTemplate.class) == null) {
                throw new TemplateConfigException("", 0, "竞技场购买消耗配置错误！缺少 " + i);
            }
        }
    }

    protected void initLeaderSkillWeightMap() {
        for (ArenaLeaderSkillWeightTemplate tpl : templateService.getAll(ArenaLeaderSkillWeightTemplate.class).values()) {
            // Groups rows by job type and then by skill ID. A later row with the same job type and
            // skill ID replaces the earlier one.
            PetDef.JobType jt = PetDef.JobType.valueOf(tpl.getJobTypeId());
            Map<Integer, ArenaLeaderSkillWeightTemplate> m = leaderSkillWeightMap.get(jt);
            if (m == null) {
                m = new HashMap<Integer, ArenaLeaderSkillWeightTemplate>();
                leaderSkillWeightMap.put(jt, m);
            }
            m.put(tpl.getSkillId(), tpl);
        }
    }

    /**
     * 初始化排名奖励的字符串列表
     */
    public void initShowRankRewardList() {
        // Produces one reward string per rank key in ascending order, so index i of showRewardList
        // matches index i of rankRewardKeyList. Calling this twice appends a second copy.
        for (Integer rank : rankRewardKeyList) {
            ArenaRankRewardTemplate tpl = templateService.get(rank, ArenaRankRewardTemplate.class);
            RewardInfo rewardInfo = Globals.getRewardService().createShowRewardInfo(tpl.getShowRewardId());
            showRewardList.add(rewardInfo.getRewardStr());
        }
    }

    public int getChallengeRankCritical() {
        return challengeRankCritical;
    }

    /**
     * Ranks above the maximum are clamped to the last row. Ranks below 1 have no entry and return
     * null.
     */
    public ArenaRankChallengeTemplate getRankChallengeTpl(int rank) {
        if (rank > challengeRankMax) {
            rank = challengeRankMax;
        }
        return challengeRankMap.get(rank);
    }

    public ArenaBattleRewardTemplate getBattleRewardTpl(int level) {
        if (level > levelMax) {
            level = levelMax;
        }
        return battleRewardMap.get(level);
    }

    public ArenaRankRewardTemplate getRankRewardTpl(int rank) {
        if (rank > rankMax) {
            rank = rankMax;
        }
        return rankRewardMap.get(rank);
    }

    /**
     * Counts above the largest configured purchase are clamped to it. Counts of 1 or less are
     * passed through to templateService unchanged.
     */
    public ArenaBuyTimesTemplate getBuyTimesTpl(int times) {
        if (times > buyTimesMax) {
            times = buyTimesMax;
        }
        return templateService.get(times, ArenaBuyTimesTemplate.class);
    }

    /**
     * Relies on the ascending sort to stop early. With rows for 3, 5 and 10, a count of 5 returns
     * the row for 5, and a count of 4 breaks at 5 and returns null.
     */
    public ArenaConWinNoticeTemplate getConWinNoticeTplByConWinTimes(int conWinTimes) {
        for (ArenaConWinNoticeTemplate tpl : conWinNoticeTplList) {
            if (conWinTimes == tpl.getConWinTimes()) {
                return tpl;
            }
            else if (conWinTimes < tpl.getConWinTimes()) {
                break;
            }
        }
        return null;
    }

    /**
     * Returns the inner map itself. The result is null for a job type that has no rows.
     */
    public Map<Integer, ArenaLeaderSkillWeightTemplate> getLeaderSkillWeightMap(PetDef.JobType jt) {
        return leaderSkillWeightMap.get(jt);
    }

    /**
     * 获取排名奖励列表
     *
     */
    public List<Integer> getRankRewardKeyList() {
        return rankRewardKeyList;
    }

    /**
     * 获取排名奖励展示列表
     */
    public List<String> getShowRewardList() {
        return showRewardList;
    }
}
