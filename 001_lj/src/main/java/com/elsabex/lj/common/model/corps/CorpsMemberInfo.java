/*
 * Describes one legion member for display. It holds the member's id, name, template id and level,
 * the member's legion job and the job of their pet, donation and contribution totals for today,
 * the week and overall, an online description, the last logout time and an array of functions the
 * member may perform. It is a flat bean with no logic between fields, and toString prints every
 * field, using Arrays.toString to show the function array element by element.
 */
package com.elsabex.lj.common.model.corps;

import java.util.Arrays;

/**
 * 军团成员信息
 * 
 * 
 */
public class CorpsMemberInfo {
    /**
     * 成员id.
     */
    private long memId;
    /**
     * 成员名字.
     */
    private String name;
    /**
     * 成员模板id.
     */
    private int tplId;
    /**
     * 成员等级.
     */
    private int level;
    /**
     * 成员在军团里的职位.
     */
    private int memJob;
    /**
     * 成员点将台宠物的职位.
     */
    private int petJob;
    /**
     * 今日捐赠.
     */
    private long todayDonate;
    /**
     * 总捐赠.
     */
    private long totalDonate;
    /**
     * 周贡献.
     */
    private long weekContribution;
    /**
     * 总贡献.
     */
    private long totalContribution;
    /**
     * 成员在线状态.
     */
    private String onlineDesc;
    /**
     * 最后离线时间.(系统时间)
     */
    private long lastOfflineTime;

    /**
     * 成员可执行功能列表.
     */
    private CorpsMemberFuncInfo[] corpsMemberFuncInfoList = new CorpsMemberFuncInfo[] {};

    public long getMemId() {
        return memId;
    }

    public void setMemId(long memId) {
        this.memId = memId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMemJob() {
        return memJob;
    }

    public void setMemJob(int memJob) {
        this.memJob = memJob;
    }

    public int getPetJob() {
        return petJob;
    }

    public void setPetJob(int petJob) {
        this.petJob = petJob;
    }

    /**
     * The donation and contribution counters are longs with no check against negative values or
     * overflow.
     */
    public long getTodayDonate() {
        return todayDonate;
    }

    public void setTodayDonate(long todayDonate) {
        this.todayDonate = todayDonate;
    }

    public long getTotalDonate() {
        return totalDonate;
    }

    public void setTotalDonate(long totalDonate) {
        this.totalDonate = totalDonate;
    }

    public String getOnlineDesc() {
        return onlineDesc;
    }

    public void setOnlineDesc(String onlineDesc) {
        this.onlineDesc = onlineDesc;
    }

    /**
     * This returns the internal array itself, so writes into its elements change this object.
     */
    public CorpsMemberFuncInfo[] getCorpsMemberFuncInfoList() {
        return corpsMemberFuncInfoList;
    }

    /**
     * The array reference is stored as given. Passing null replaces the empty default, and
     * toString then prints null for it, because Arrays.toString returns "null" for a null array.
     */
    public void setCorpsMemberFuncInfoList(CorpsMemberFuncInfo[] corpsMemberFuncInfoList) {
        this.corpsMemberFuncInfoList = corpsMemberFuncInfoList;
    }

    public long getWeekContribution() {
        return weekContribution;
    }

    public void setWeekContribution(long weekContribution) {
        this.weekContribution = weekContribution;
    }

    public long getTotalContribution() {
        return totalContribution;
    }

    public void setTotalContribution(long totalContribution) {
        this.totalContribution = totalContribution;
    }

    /**
     * Documented as system time, the value is held as a long without any conversion.
     */
    public long getLastOfflineTime() {
        return lastOfflineTime;
    }

    public void setLastOfflineTime(long lastOfflineTime) {
        this.lastOfflineTime = lastOfflineTime;
    }

    public int getTplId() {
        return tplId;
    }

    public void setTplId(int tplId) {
        this.tplId = tplId;
    }

    /**
     * Fields appear in declaration order.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CorpsMemberInfo [memId=");
        // For example, a member with memId 7, name A and an empty function array prints as text
        // that begins CorpsMemberInfo [memId=7, name=A and ends corpsMemberFuncInfoList=[]].
        builder.append(memId).append(", name=").append(name).append(", tplId=").append(tplId).append(", level=")
            .append(level).append(", memJob=").append(memJob).append(", petJob=").append(petJob)
            .append(", todayDonate=").append(todayDonate).append(", totalDonate=").append(totalDonate)
            .append(", weekContribution=").append(weekContribution).append(", totalContribution=")
            .append(totalContribution).append(", onlineDesc=").append(onlineDesc).append(", lastOfflineTime=")
            .append(lastOfflineTime).append(", corpsMemberFuncInfoList=")
            .append(Arrays.toString(corpsMemberFuncInfoList)).append("]");
        return builder.toString();
    }
}
