/*
 * Bean recording one past arena challenge. It holds the report id and time, the challenged
 * player's role id, template id, level and name, how far the challenger's rank moved, and whether
 * the challenger won. Each field is set and read through plain accessors, with no checks and no
 * derived values.
 */
package com.elsabex.lj.common.model.arena;

/**
 * 竞技场里玩家之间决斗的信息类.
 * 
 * 
 */
public class ArenaReportHistoryInfo {
    /**
     * 竞技场报告的id.
     */
    private String reportId;

    /**
     * 竞技场的挑战时间.
     */
    private long reportTime;

    /**
     * 被挑战人的roleId.
     */
    private long targetRoleId;

    /**
     * 被挑战人的tplId.
     */
    private int targetTplId;

    /**
     * 被挑战人的等级.
     */
    private int targetLevel;

    /**
     * 被挑战人的名字.
     */
    private String targetName;

    /**
     * 玩家的排名在前后的偏移量.
     */
    private int rankDelta;

    /**
     * 挑战玩家是否胜利.
     */
    private int isWin;

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    /**
     * reportTime is a long stored unchanged, and its unit is whatever the writer uses.
     */
    public long getReportTime() {
        return reportTime;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public long getTargetRoleId() {
        return targetRoleId;
    }

    public void setTargetRoleId(long targetRoleId) {
        this.targetRoleId = targetRoleId;
    }

    public int getTargetTplId() {
        return targetTplId;
    }

    public void setTargetTplId(int targetTplId) {
        this.targetTplId = targetTplId;
    }

    public int getTargetLevel() {
        return targetLevel;
    }

    public void setTargetLevel(int targetLevel) {
        this.targetLevel = targetLevel;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    /**
     * rankDelta is stored as given, sign included, and no sign convention is enforced here.
     */
    public int getRankDelta() {
        return rankDelta;
    }

    public void setRankDelta(int rankDelta) {
        this.rankDelta = rankDelta;
    }

    /**
     * isWin is an int rather than a boolean, so the meaning of each value is fixed by the code
     * that fills it.
     */
    public int getIsWin() {
        return isWin;
    }

    public void setIsWin(int isWin) {
        this.isWin = isWin;
    }

    

}
