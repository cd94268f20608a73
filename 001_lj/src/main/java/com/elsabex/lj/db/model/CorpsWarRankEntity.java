/*
 * Maps one corps war ranking row holding a corps Id, its score and rank, and the last update time.
 * Score and rank are independent columns, so writers must keep rank consistent with score.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：帮派战排行
 */
@Entity
@Table(name = "t_corpswar_rank")
@Comment(content = "数据库实体类：帮派战排行")
public class CorpsWarRankEntity implements BaseEntity<Long> {

	private static final long serialVersionUID = 1L;

	@Comment(content = "主键")
	private long id;

	@Comment(content = "帮派Id")
	private long corpsId;

	/**
	 * score is an int, so arithmetic that passes 2147483647 before setScore wraps to a negative
	 * value.
	 */
	@Comment(content = "积分")
	private int score;

	@Comment(content = "排名")
	private int rank;

	@Comment(content = "最后更新时间")
	private long lastUpdateTime;

	/**
	 * setId(null) throws NullPointerException because the Long is unboxed into a primitive long
	 * field.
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
	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	@Column
	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	@Column
	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
}
