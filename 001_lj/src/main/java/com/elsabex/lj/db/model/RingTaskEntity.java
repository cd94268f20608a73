/*
 * Persists one ring task of a role in t_task_ring, keyed by a String id capped at 36 characters.
 * It has the same status, counters text, start time and last-update time columns as the pub task
 * entity but no star level. It exposes its owner through the CharSubEntity getCharId override.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：环任务
 */
@Entity
@Table(name = "t_task_ring")
@Comment(content = "数据库实体类：环任务")
public class RingTaskEntity implements BaseEntity<String>, CharSubEntity {

	private static final long serialVersionUID = 1L;

	@Comment(content = "主键")
	private String id;

	@Comment(content = "所属角色Id")
	private long charId;

	@Comment(content = "任务模板Id")
	private int questId;

	@Comment(content = "任务状态")
	private int status;

	@Comment(content = "任务相关的计数")
	private String props;

	@Comment(content = "任务开始时间")
	private long startTime;

	@Comment(content = "任务最后更新时间")
	private long lastUpdateTime;

	@Override
	@Id
	@Column(length = 36)
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	@Column
	public long getCharId() {
		return charId;
	}

	public void setCharId(long charId) {
		this.charId = charId;
	}

	@Column
	public int getQuestId() {
		return questId;
	}

	public void setQuestId(int questId) {
		this.questId = questId;
	}

	@Column
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * The counters are kept as one opaque string in a text column, so their format is set by
	 * whoever writes them, not by this entity.
	 */
	@Column(columnDefinition = "text")
	public String getProps() {
		return props;
	}

	public void setProps(String props) {
		this.props = props;
	}

	@Column
	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	@Column
	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
}
