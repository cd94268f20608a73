/*
 * Persists one role's Nvn ranking row in t_nvn_rank: score, rank, win and loss counts, the current
 * win streak and a last-update stamp. The mapping annotations sit on the getters, so JPA reads and
 * writes through these accessors rather than the fields; the key is held as a primitive long.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：nvn排行
 */
@Entity
@Table(name = "t_nvn_rank")
@Comment(content = "数据库实体类：nvn排行")
public class NvnRankEntity implements BaseEntity<Long> {

	private static final long serialVersionUID = 1L;

	@Comment(content = "主键")
	private long id;

	@Comment(content = "角色Id")
	private long roleId;

	@Comment(content = "积分")
	private int score;

	@Comment(content = "排名")
	private int rank;

	@Comment(content = "胜场")
	private int win;

	@Comment(content = "负场")
	private int loss;

	@Comment(content = "连胜")
	private int conWin;

	@Comment(content = "最后更新时间")
	private long lastUpdateTime;

	@Override
	@Id
	@Column
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		// Auto-unboxing means a null id throws NullPointerException, and an unset key reads back
		// as 0, never null.
		this.id = id;
	}

	@Column
	public long getRoleId() {
		return roleId;
	}

	public void setRoleId(long roleId) {
		this.roleId = roleId;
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
	public int getWin() {
		return win;
	}

	public void setWin(int win) {
		this.win = win;
	}

	@Column
	public int getLoss() {
		return loss;
	}

	public void setLoss(int loss) {
		this.loss = loss;
	}

	@Column
	public int getConWin() {
		return conWin;
	}

	public void setConWin(int conWin) {
		this.conWin = conWin;
	}

	@Column
	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
}
