/*
 * Maps one row of the corps boss kill count ranking: a corps, its rank and level, its boss kill
 * count and when the rank was last recorded. Rank is stored as given rather than computed here, so
 * whoever writes these rows keeps it consistent with the kill counts.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：帮派boss击杀次数排行
 */
@Entity
@Table(name = "t_corpsboss_count_rank")
@Comment(content = "数据库实体类：帮派boss击杀次数排行")
public class CorpsBossCountRankEntity implements BaseEntity<Long> {

	private static final long serialVersionUID = 1L;

	@Comment(content = "主键")
	private long id;

	@Comment(content = "帮派Id")
	private long corpsId;

	@Comment(content = "排名")
	private int rank;

	@Comment(content = "帮派等级")
	private int level;

	@Comment(content = "boss击杀次数")
	private int bossKillCount;

	/**
	 * A plain long that stays 0 on a new object until the first ranking pass sets it.
	 */
	@Comment(content = "上次记录排名的时间")
	private long lastUpdateTime;

	/**
	 * Boxing in getId and unboxing in setId mean setId(null) throws NullPointerException.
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
	public long getCorpsId() {
		return corpsId;
	}

	public void setCorpsId(long corpsId) {
		this.corpsId = corpsId;
	}

	@Column
	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	@Column
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	@Column
	public int getBossKillCount() {
		return bossKillCount;
	}

	public void setBossKillCount(int bossKillCount) {
		this.bossKillCount = bossKillCount;
	}

	@Column
	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
}
