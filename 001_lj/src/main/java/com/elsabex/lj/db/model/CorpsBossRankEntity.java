/*
 * Maps one row of table t_corpsboss_rank under a long id that the caller supplies, since no
 * generator is declared. Each counter column is int(11), not null, default 0; only bossBestKiller,
 * a varchar(255), is explicitly nullable. The mapping is read from the getters, and the class does
 * nothing beyond storing values.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：帮派boss进度排名表
 */
@Entity
@Table(name = "t_corpsboss_rank")
@Comment(content = "数据库实体类：帮派boss进度排名表")
public class CorpsBossRankEntity implements BaseEntity<Long> {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @Comment(content = "主键")
    private long id;

    /**
     * 帮派Id
     */
    @Comment(content = "帮派Id")
    private long corpsId;

    /**
     * 帮派排名
     */
    @Comment(content = "帮派排名")
    private int rank;

    /**
     * 帮派等级
     */
    @Comment(content = "帮派等级")
    private int level;

    /**
     * 帮派boss最佳进度
     */
    @Comment(content = "帮派boss最佳进度")
    private int bossBestLevel;

    /**
     * 回合数
     */
    @Comment(content = "回合数")
    private int bossKillRound;

    /**
     * 成员总战力
     */
    @Comment(content = "成员总战力")
    private int bossKillPowerSum;

    /**
     * 成员数量
     */
    @Comment(content = "成员数量")
    private int bossKillMemberNum;

    /**
     * 成员总等级
     */
    @Comment(content = "成员总等级")
    private int bossKillLevelSum;

    /**
     * 帮派boss最优战报
     */
    @Comment(content = "帮派boss最优战报")
    private String bossBestKiller;

    /**
     * 最后更新时间
     */
    @Comment(content = "最后更新时间 ")
    private long lastUpdateTime;

    /**
     * Boxes the primitive field on read, so an entity whose id was never set reports 0, not null.
     */
    @Override
    @Id
    public Long getId() {
        return this.id;
    }

    /**
     * The Long is unboxed into the primitive field, so null throws NullPointerException.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * corpsId is a column separate from the primary key, so a row's own id and the corps it refers
     * to are independent values.
     */
    @Column(columnDefinition = " bigint(20) default 0", nullable = false)
    public long getCorpsId() {
        return corpsId;
    }

    public void setCorpsId(long corpsId) {
        this.corpsId = corpsId;
    }

    /**
     * The 11 in int(11) is only a display width; the stored range is still that of a 32-bit int,
     * matching the field.
     */
    @Column(columnDefinition = " int(11) default 0", nullable = false)
    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Column(columnDefinition = " int(11) default 0", nullable = false)
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Column(columnDefinition = " int(11) default 0", nullable = false)
    public int getBossBestLevel() {
        return bossBestLevel;
    }

    public void setBossBestLevel(int bossBestLevel) {
        this.bossBestLevel = bossBestLevel;
    }

    @Column(columnDefinition = " int(11) default 0", nullable = false)
    public int getBossKillRound() {
        return bossKillRound;
    }

    public void setBossKillRound(int bossKillRound) {
        this.bossKillRound = bossKillRound;
    }

    /**
     * bossKillPowerSum and bossKillLevelSum are int sums, so a total above Integer.MAX_VALUE
     * cannot be held in the field or the column.
     */
    @Column(columnDefinition = " int(11) default 0", nullable = false)
    public int getBossKillPowerSum() {
        return bossKillPowerSum;
    }

    public void setBossKillPowerSum(int bossKillPowerSum) {
        this.bossKillPowerSum = bossKillPowerSum;
    }

    @Column(columnDefinition = " int(11) default 0", nullable = false)
    public int getBossKillMemberNum() {
        return bossKillMemberNum;
    }

    public void setBossKillMemberNum(int bossKillMemberNum) {
        this.bossKillMemberNum = bossKillMemberNum;
    }

    @Column(columnDefinition = " int(11) default 0", nullable = false)
    public int getBossKillLevelSum() {
        return bossKillLevelSum;
    }

    public void setBossKillLevelSum(int bossKillLevelSum) {
        this.bossKillLevelSum = bossKillLevelSum;
    }

    /**
     * Nullable, so an entity with no value set saves this column as null. Strings longer than 255
     * characters do not fit the column.
     */
    @Column(columnDefinition = " varchar(255) ", nullable = true)
    public String getBossBestKiller() {
        return bossBestKiller;
    }

    public void setBossBestKiller(String bossBestKiller) {
        this.bossBestKiller = bossBestKiller;
    }

    /**
     * bigint(20), which holds the full long range of lastUpdateTime.
     */
    @Column(columnDefinition = " bigint(20) default 0", nullable = false)
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
