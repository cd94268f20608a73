/*
 * Maps one corps row: identity, camp and level, experience and funds, member count, leader and
 * creator, notice, rank, arrears count, this week's boss progress, buildings, a group number, a
 * disband confirmation time, events and storage. Four of these are text columns, three holding
 * JSON, so structured data lives as strings that callers parse and serialize. Column mapping is
 * read from the getters, making this a JPA property-access entity.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：帮派
 */
@Entity
@Table(name = "t_corps_info")
@Comment(content = "数据库实体类：帮派")
public class CorpsEntity implements BaseEntity<Long> {

	private static final long serialVersionUID = 1L;

	@Comment(content = "主键")
	private long id;

	@Comment(content = "帮派名")
	private String name;

	@Comment(content = "阵营")
	private int country;

	@Comment(content = "帮派等级")
	private int level;

	@Comment(content = "当前经验")
	private long currExp;

	@Comment(content = "当前资金")
	private long currFund;

	@Comment(content = "当前成员数")
	private int currMemNum;

	/**
	 * president and presidentName are separate columns, so a change of leader must set both to
	 * keep them in step.
	 */
	@Comment(content = "帮主Id")
	private long president;

	@Comment(content = "帮主名")
	private String presidentName;

	@Comment(content = "创建者Id")
	private long creater;

	@Comment(content = "创建时间")
	private long createDate;

	@Comment(content = "公告")
	private String notice;

	@Comment(content = "排名")
	private int rank;

	@Comment(content = "欠费次数")
	private int delinquentNum;

	/**
	 * The weekBoss fields and weekBossUpdateTime form one group of weekly boss state kept in flat
	 * columns.
	 */
	@Comment(content = "本周boss最高等级")
	private int weekBossLevel;

	@Comment(content = "本周boss最后击杀者")
	private String weekBossLevelReplay;

	@Comment(content = "本周boss击杀轮数")
	private int weekBossRound;

	@Comment(content = "本周boss击杀次数")
	private int weekBossCount;

	@Comment(content = "本周boss数据更新时间")
	private long weekBossUpdateTime;

	@Comment(content = "建筑数据(JSON)")
	private String buildings;

	@Comment(content = "QQ群")
	private String qq;

	/**
	 * A boxed Long, unlike the other numeric fields, so it can hold null, which is stored as NULL;
	 * the getter and setter pass null through unchanged.
	 */
	@Comment(content = "解散确认时间")
	private Long disbandConfirmDate;

	@Comment(content = "事件列表(JSON)")
	private String events;

	@Comment(content = "仓库物品(JSON)")
	private String storage;

	/**
	 * setId unboxes its Long argument, so null throws NullPointerException even though the
	 * getter's type is boxed.
	 */
	@Override
	@Id
	@Column
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Column
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column
	public int getCountry() {
		return country;
	}

	public void setCountry(int country) {
		this.country = country;
	}

	@Column
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	@Column
	public long getCurrExp() {
		return currExp;
	}

	public void setCurrExp(long currExp) {
		this.currExp = currExp;
	}

	@Column
	public long getCurrFund() {
		return currFund;
	}

	public void setCurrFund(long currFund) {
		this.currFund = currFund;
	}

	@Column
	public int getCurrMemNum() {
		return currMemNum;
	}

	public void setCurrMemNum(int currMemNum) {
		this.currMemNum = currMemNum;
	}

	@Column
	public long getPresident() {
		return president;
	}

	public void setPresident(long president) {
		this.president = president;
	}

	@Column
	public String getPresidentName() {
		return presidentName;
	}

	public void setPresidentName(String presidentName) {
		this.presidentName = presidentName;
	}

	@Column
	public long getCreater() {
		return creater;
	}

	public void setCreater(long creater) {
		this.creater = creater;
	}

	@Column
	public long getCreateDate() {
		return createDate;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	/**
	 * Text column so a long notice is not held to the default 255-character string length.
	 */
	@Column(columnDefinition = "text")
	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	@Column
	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	@Column
	public int getDelinquentNum() {
		return delinquentNum;
	}

	public void setDelinquentNum(int delinquentNum) {
		this.delinquentNum = delinquentNum;
	}

	@Column
	public int getWeekBossLevel() {
		return weekBossLevel;
	}

	public void setWeekBossLevel(int weekBossLevel) {
		this.weekBossLevel = weekBossLevel;
	}

	@Column
	public String getWeekBossLevelReplay() {
		return weekBossLevelReplay;
	}

	public void setWeekBossLevelReplay(String weekBossLevelReplay) {
		this.weekBossLevelReplay = weekBossLevelReplay;
	}

	@Column
	public int getWeekBossRound() {
		return weekBossRound;
	}

	public void setWeekBossRound(int weekBossRound) {
		this.weekBossRound = weekBossRound;
	}

	@Column
	public int getWeekBossCount() {
		return weekBossCount;
	}

	public void setWeekBossCount(int weekBossCount) {
		this.weekBossCount = weekBossCount;
	}

	@Column
	public long getWeekBossUpdateTime() {
		return weekBossUpdateTime;
	}

	public void setWeekBossUpdateTime(long weekBossUpdateTime) {
		this.weekBossUpdateTime = weekBossUpdateTime;
	}

	/**
	 * Text columns for buildings, events and storage let their JSON grow beyond a 255-character
	 * string column.
	 */
	@Column(columnDefinition = "text")
	public String getBuildings() {
		return buildings;
	}

	public void setBuildings(String buildings) {
		this.buildings = buildings;
	}

	@Column
	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	@Column
	public Long getDisbandConfirmDate() {
		return disbandConfirmDate;
	}

	public void setDisbandConfirmDate(Long disbandConfirmDate) {
		this.disbandConfirmDate = disbandConfirmDate;
	}

	@Column(columnDefinition = "text")
	public String getEvents() {
		return events;
	}

	public void setEvents(String events) {
		this.events = events;
	}

	@Column(columnDefinition = "text")
	public String getStorage() {
		return storage;
	}

	public void setStorage(String storage) {
		this.storage = storage;
	}
}
