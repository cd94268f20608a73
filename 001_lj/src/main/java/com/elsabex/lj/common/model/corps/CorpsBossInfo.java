/*
 * Holds a legion boss's level, how many boss rewards have been claimed and the weekly challenge
 * value, with plain accessors and a toString that lists all three fields in bracket form.
 */
package com.elsabex.lj.common.model.corps;

/**
 * 军团boss信息.
 * 
 * 
 */
public class CorpsBossInfo {
    /** boss等级 */
    private int bossLevel;

    /** 领取boss奖励次数. */
    private int bossRewardNum;

    /** 周挑战boss信息. */
    private int weekFight;

    public int getBossLevel() {
        return bossLevel;
    }

    public void setBossLevel(int bossLevel) {
        this.bossLevel = bossLevel;
    }

    public int getBossRewardNum() {
        return bossRewardNum;
    }

    public void setBossRewardNum(int bossRewardNum) {
        this.bossRewardNum = bossRewardNum;
    }

    public int getWeekFight() {
        return weekFight;
    }

    public void setWeekFight(int weekFight) {
        this.weekFight = weekFight;
    }

    /**
     * For example, level 3, one reward claimed and weekFight 2 print as CorpsBossInfo
     * [bossLevel=3, bossRewardNum=1, weekFight=2].
     */
    @Override
    public String toString(){
        return new StringBuilder("CorpsBossInfo [bossLevel=").append(bossLevel).append(", bossRewardNum=")
            .append(bossRewardNum).append(", weekFight=").append(weekFight).append("]").toString();
    }
}
