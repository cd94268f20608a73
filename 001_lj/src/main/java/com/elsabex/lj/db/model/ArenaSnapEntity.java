/*
 * Maps one row of table t_arena_snap to a plain bean. The JPA provider reads and writes each
 * column through the annotated getters and their setters, because @Id sits on getId and not on a
 * field. Apart from the id, every numeric column is declared not null with default 0, and only the
 * two TEXT columns may hold null. The class has no logic, so every rule on these values lives in
 * the code that fills it.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体数据：竞技场离线数据
 */
@Entity
@Table(name = "t_arena_snap")
@Comment(content = "数据库实体数据：竞技场离线数据")
public class ArenaSnapEntity implements BaseEntity<Long> {
    private static final long serialVersionUID = 1L;

    @Comment(content = "主键")
    private long id;

    /**
     * 当前排名
     */
    @Comment(content = "当前排名")
    private int rank;

    /**
     * 等级快照
     */
    @Comment(content = "等级快照")
    private int snapLevel;

    /**
     * 排名快照
     */
    @Comment(content = "排名快照")
    private int snapRank;

    /**
     * 最高排名
     */
    @Comment(content = "最高排名")
    private int rankMax;

    /**
     * 当前连续胜利次数
     */
    @Comment(content = "当前连续胜利次数")
    private int conWinTimes;

    /**
     * 总共挑战胜利次数
     */
    @Comment(content = "总共挑战胜利次数")
    private int winTimes;

    /**
     * 总共失败次数
     */
    @Comment(content = "总共失败次数")
    private int lossTimes;

    /**
     * 总共挑战次数
     */
    @Comment(content = "总共挑战次数")
    private int attackTotalTimes;

    /**
     * 攻击冷却时间
     */
    @Comment(content = "攻击冷却时间")
    private long attackCdTime;

    /**
     * 对手列表
     */
    @Comment(content = "对手列表")
    private String opList;

    /**
     * 战斗日志
     */
    @Comment(content = "战斗日志")
    private String fightLog;

    /**
     * 今日已购买次数
     */
    @Comment(content = "今日已购买次数")
    private int buyTimes;

    /**
     * 今日购买得到的剩余挑战次数
     */
    @Comment(content = "今日购买得到的剩余挑战次数")
    private int extraTimes;

    /**
     * 上次购买时间
     */
    @Comment(content = "上次购买时间")
    private long lastBuyTime;

    @Override
    @Id
    public Long getId() {
        return this.id;
    }

    /**
     * Satisfies BaseEntity. The argument is unboxed into the primitive field, so passing null
     * throws NullPointerException.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Overload for callers holding a primitive long; it writes the same field as the Long version.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * The columnDefinition text goes into the generated DDL as written, so these int columns get a
     * database-side default of 0 and reject null.
     */
    @Column(columnDefinition = " int default 0", nullable = false)
    public int getRank() {
        return this.rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getSnapLevel() {
        return this.snapLevel;
    }

    public void setSnapLevel(int snapLevel) {
        this.snapLevel = snapLevel;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getSnapRank() {
        return this.snapRank;
    }

    public void setSnapRank(int snapRank) {
        this.snapRank = snapRank;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getRankMax() {
        return this.rankMax;
    }

    public void setRankMax(int rankMax) {
        this.rankMax = rankMax;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getConWinTimes() {
        return this.conWinTimes;
    }

    public void setConWinTimes(int conWinTimes) {
        this.conWinTimes = conWinTimes;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getWinTimes() {
        return this.winTimes;
    }

    public void setWinTimes(int winTimes) {
        this.winTimes = winTimes;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getLossTimes() {
        return this.lossTimes;
    }

    public void setLossTimes(int lossTimes) {
        this.lossTimes = lossTimes;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getAttackTotalTimes() {
        return this.attackTotalTimes;
    }

    public void setAttackTotalTimes(int attackTotalTimes) {
        this.attackTotalTimes = attackTotalTimes;
    }

    /**
     * Stored as bigint(20), wide enough for the full range of the long field; the same holds for
     * lastBuyTime.
     */
    @Column(columnDefinition = " bigint(20) default 0", nullable = false)
    public long getAttackCdTime() {
        return this.attackCdTime;
    }

    public void setAttackCdTime(long attackCdTime) {
        this.attackCdTime = attackCdTime;
    }

    /**
     * TEXT with no nullable flag, so the column accepts null, and a new instance holds null here
     * until it is set. The same holds for fightLog.
     */
    @Column(columnDefinition = "TEXT")
    public String getOpList() {
        return this.opList;
    }

    public void setOpList(String opList) {
        this.opList = opList;
    }

    @Column(columnDefinition = "TEXT")
    public String getFightLog() {
        return this.fightLog;
    }

    public void setFightLog(String fightLog) {
        this.fightLog = fightLog;
    }

    /**
     * buyTimes and extraTimes are separate counters; nothing in this class ties one to the other
     * or resets either.
     */
    @Column(columnDefinition = " int default 0", nullable = false)
    public int getBuyTimes() {
        return this.buyTimes;
    }

    public void setBuyTimes(int buyTimes) {
        this.buyTimes = buyTimes;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getExtraTimes() {
        return this.extraTimes;
    }

    public void setExtraTimes(int extraTimes) {
        this.extraTimes = extraTimes;
    }

    @Column(columnDefinition = " bigint(20) default 0", nullable = false)
    public long getLastBuyTime() {
        return this.lastBuyTime;
    }

    public void setLastBuyTime(long lastBuyTime) {
        this.lastBuyTime = lastBuyTime;
    }

}
