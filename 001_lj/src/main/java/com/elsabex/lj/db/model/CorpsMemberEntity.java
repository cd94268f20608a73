/*
 * Maps one row of table t_corps_member. Most fields are boxed Long with a bare @Column, so those
 * columns accept null and take their type from the provider's defaults. The int fields and
 * benifitDate carry explicit not-null definitions with default 0. The id has no generator, so the
 * caller assigns it, and the mapping is read from the getters.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：军团成员
 */
@Entity
@Table(name = "t_corps_member")
@Comment(content = "数据库实体类：军团成员")
public class CorpsMemberEntity implements BaseEntity<Long> {
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @Comment(content = "主键")
    private Long id;

    @Comment(content = " 玩家ID")
    private Long roleId;

    /**
     * 成员名称
     */
    @Comment(content = "成员名称")
    private String name;

    /**
     * 成员级别
     */
    @Comment(content = "成员级别")
    private int level;

    /**
     * 军团ID
     */
    @Comment(content = "军团ID")
    private Long corpsId;

    /**
     * 当天捐献
     */
    @Comment(content = "当天捐献")
    private Long todayDonate;

    /**
     * 总捐献
     */
    @Comment(content = "总捐献")
    private Long totalDonate;

    /**
     * 捐献时间
     */
    @Comment(content = "捐献时间 ")
    private Long donateDate;

    /**
     * 经验
     */
    @Comment(content = "经验 ")
    private Long toCorpsExp;

    /**
     * 加入时间
     */
    @Comment(content = "加入时间 ")
    private Long joinDate;

    /**
     * 登出时间
     */
    @Comment(content = "登出时间  ")
    private Long logoutTime;

    /**
     * 军团成员状态
     */
    @Comment(content = "军团成员状态")
    private int corpsMemState;

    /**
     * 本周帮贡
     */
    @Comment(content = "本周帮贡")
    private int weekyContribution;

    /**
     * 总帮贡
     */
    @Comment(content = "总帮贡")
    private int totalContribution;

    /**
     * 贡献时间
     */
    @Comment(content = "贡献时间 ")
    private Long contributeDate;

    /**
     * 上周帮贡
     */
    @Comment(content = "上周帮贡")
    private int lastWeekContribution;

    /**
     * 领取福利时间
     */
    @Comment(content = "领取福利时间 ")
    private Long benifitDate;

    /**
     * 成员职业
     */
    @Comment(content = "成员职业")
    private int petJob;

    /**
     * 成员职务
     */
    @Comment(content = "成员职务")
    private int memJob;

    /**
     * 成员性别
     */
    @Comment(content = "成员性别")
    private int sex;

    /**
     * Returns the boxed field directly, so a member created without an id reports null.
     */
    @Override
    @Id
    public Long getId() {
        return this.id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Column
    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    /**
     * name has no length set, so the provider's default string length applies.
     */
    @Column
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Not null with default 0; the primitive field also starts at 0 on a new instance.
     */
    @Column(columnDefinition = " int default 0", nullable = false)
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Boxed and nullable like roleId, so a member row can be stored with no corpsId.
     */
    @Column
    public Long getCorpsId() {
        return corpsId;
    }

    public void setCorpsId(Long corpsId) {
        this.corpsId = corpsId;
    }

    /**
     * todayDonate and totalDonate are kept as separate columns; nothing in this class adds one to
     * the other.
     */
    @Column
    public Long getTodayDonate() {
        return todayDonate;
    }

    public void setTodayDonate(Long todayDonate) {
        this.todayDonate = todayDonate;
    }

    @Column
    public Long getTotalDonate() {
        return totalDonate;
    }

    public void setTotalDonate(Long totalDonate) {
        this.totalDonate = totalDonate;
    }

    @Column
    public Long getDonateDate() {
        return donateDate;
    }

    public void setDonateDate(Long donateDate) {
        this.donateDate = donateDate;
    }

    @Column
    public Long getToCorpsExp() {
        return toCorpsExp;
    }

    public void setToCorpsExp(Long toCorpsExp) {
        this.toCorpsExp = toCorpsExp;
    }

    /**
     * joinDate, logoutTime, donateDate and contributeDate are boxed, so each stays null until it
     * is set and is saved as null.
     */
    @Column
    public Long getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(Long joinDate) {
        this.joinDate = joinDate;
    }

    @Column
    public Long getLogoutTime() {
        return logoutTime;
    }

    public void setLogoutTime(Long logoutTime) {
        this.logoutTime = logoutTime;
    }

    /**
     * An int state code, not null with default 0, so a new member stores 0 unless it is set
     * otherwise.
     */
    @Column(columnDefinition = " int default 0", nullable = false)
    public int getCorpsMemState() {
        return corpsMemState;
    }

    public void setCorpsMemState(int corpsMemState) {
        this.corpsMemState = corpsMemState;
    }

    /**
     * weekyContribution and lastWeekContribution are not null with default 0. The property name
     * weekyContribution, spelled as it stands, also sets the column name the provider derives from
     * it.
     */
    @Column(columnDefinition = " int default 0", nullable = false)
    public int getWeekyContribution() {
        return weekyContribution;
    }

    public void setWeekyContribution(int weekyContribution) {
        this.weekyContribution = weekyContribution;
    }

    /**
     * Unlike the other int counters, this column has no explicit default or not-null definition;
     * its DDL comes from the provider's mapping of int.
     */
    @Column
    public int getTotalContribution() {
        return totalContribution;
    }

    public void setTotalContribution(int totalContribution) {
        this.totalContribution = totalContribution;
    }

    @Column
    public Long getContributeDate() {
        return contributeDate;
    }

    public void setContributeDate(Long contributeDate) {
        this.contributeDate = contributeDate;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getLastWeekContribution() {
        return lastWeekContribution;
    }

    public void setLastWeekContribution(int lastWeekContribution) {
        this.lastWeekContribution = lastWeekContribution;
    }

    /**
     * Stored as bigint(20) not null, default 0. The property name, spelled as it stands, sets the
     * column name.
     */
    @Column(columnDefinition = " bigint(20) default 0", nullable = false)
    public Long getBenifitDate() {
        return benifitDate;
    }

    public void setBenifitDate(Long benifitDate) {
        this.benifitDate = benifitDate;
    }

    /**
     * petJob, memJob and sex are plain int codes, not null with default 0; this class stores them
     * without checking their values.
     */
    @Column(columnDefinition = " int default 0", nullable = false)
    public int getPetJob() {
        return petJob;
    }

    public void setPetJob(int petJob) {
        this.petJob = petJob;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getMemJob() {
        return memJob;
    }

    public void setMemJob(int memJob) {
        this.memJob = memJob;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
