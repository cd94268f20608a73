/*
 * Records two holders for each tower floor in t_tower_info: the first character to clear it and
 * the best one. For each holder the row keeps the character id, round count, level and a battle
 * report of up to 255 characters. The first holder also carries an end time, and the best holder a
 * duration. The row is keyed by a String id of up to 36 characters, while the floor number is a
 * separate column. The class holds only values and makes no comparison, so deciding when a new
 * result replaces a holder is left to callers.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 通天塔实体类，记录每层的最先击败者和最优击败者
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "t_tower_info")
@Comment(content = "数据库实体类：通天塔")
public class TowerEntity implements BaseEntity<String> {
	private static final long serialVersionUID = 1L;

	@Comment(content = "主键 id")
	private String id;

	@Comment(content = "通天塔层数")
	private int towerLevel;
	
	
	//最先击败者数据
	@Comment(content = "最先击败者所属角色")
	private long fCharId;

	@Comment(content = "最先击败者回合数")
	private int fRound;

	@Comment(content = "最先击败者角色等级")
	private int fLevel;
	
	/**
	 * Only the first-holder group has an end time, and only the best-holder group has a duration.
	 * Copying one group into the other therefore does not carry a matching time field across.
	 */
	@Comment(content = "最先击败者战斗结束时间")
	private long battleEndTime;

	@Comment(content = "最先击败者战报")
	private String firstKiller;
	
	
	//最优击败者属性
	@Comment(content = "最优击败者所属角色")
	private long bCharId;

	@Comment(content = "最优击败者回合数")
	private int bRound;

	@Comment(content = "最优击败者角色等级")
	private int bLevel;

	@Comment(content = "最优击败者战斗持续时间")
	private long battleDuration;

	@Comment(content = "最优击败者战报")
	private String bestKiller;

// BaseEntity
	
	@Override
	@Id
	@Column(length = 36)
	public String getId() {
		return id;
	}

	@Override
	public void setId(String aLong) {
		this.id = aLong;
	}

// 属性

	@Column(columnDefinition = " int default 0", nullable = false)
	public int getTowerLevel() {
		return this.towerLevel;
	}

	public void setTowerLevel(int levelIndex) {
		this.towerLevel = levelIndex;
	}
	
	
	
	//最先击败者数据
	@Column(columnDefinition = " bigint(20) default 0", nullable = false)
	public long getfCharId() {
		return this.fCharId;
	}

	public void setfCharId(long charId) {
		this.fCharId = charId;
	}

	@Column(columnDefinition = " int default 0", nullable = false)
	public int getfRound() {
		return this.fRound;
	}

	public void setfRound(int fRound) {
		this.fRound = fRound;
	}

	@Column(columnDefinition = " int default 0", nullable = false)
	public int getfLevel() {
		return this.fLevel;
	}

	public void setfLevel(int fLevel) {
		this.fLevel = fLevel;
	}
	
	@Column(columnDefinition = " bigint(20) default 0", nullable = false)
	public long getBattleEndTime() {
		return this.battleEndTime;
	}

	public void setBattleEndTime(long battleEndTime) {
		this.battleEndTime = battleEndTime;
	}

	/**
	 * The two report columns are the only nullable ones in this table. A report may be left null
	 * while every numeric column stays at its non-null default of 0.
	 */
	@Column(columnDefinition = " varchar(255) ", nullable = true)
	public String getFirstKiller() {
		return this.firstKiller;
	}

	public void setFirstKiller(String firstKiller) {
		this.firstKiller = firstKiller;
	}


	//最优击败者数据
	@Column(columnDefinition = " bigint(20) default 0", nullable = false)
	public long getbCharId() {
		return this.bCharId;
	}

	public void setbCharId(long bCharId) {
		this.bCharId = bCharId;
	}

	@Column(columnDefinition = " int default 0", nullable = false)
	public int getbRound() {
		return this.bRound;
	}

	public void setbRound(int bRound) {
		this.bRound = bRound;
	}

	@Column(columnDefinition = " int default 0", nullable = false)
	public int getbLevel() {
		return this.bLevel;
	}

	public void setbLevel(int bLevel) {
		this.bLevel = bLevel;
	}

	/**
	 * The duration is stored as a bigint whose unit is chosen by the caller, because this class
	 * does no conversion.
	 */
	@Column(columnDefinition = " bigint(20) default 0", nullable = false)
	public long getBattleDuration() {
		return this.battleDuration;
	}

	public void setBattleDuration(long battleDuration) {
		this.battleDuration = battleDuration;
	}


	/**
	 * The best report has the same 255-character limit as the first report, so a longer report
	 * must be shortened before it is stored.
	 */
	@Column(columnDefinition = " varchar(255) ", nullable = true)
	public String getBestKiller() {
		return this.bestKiller;
	}

	public void setBestKiller(String bestKiller) {
		this.bestKiller = bestKiller;
	}

}
