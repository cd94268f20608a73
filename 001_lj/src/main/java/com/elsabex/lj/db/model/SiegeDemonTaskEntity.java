/*
 * Stores one siege task record per character in t_task_siegedemon, keyed by a String id of up to
 * 36 characters. The owning character is linked through charId, which the class exposes via the
 * CharSubEntity contract. JPA maps the getters, so their column definitions decide the schema.
 * Every numeric column here is NOT NULL with a database default of 0. Progress counters for the
 * task are kept together in a single props string.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 围剿魔族任务Entity
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "t_task_siegedemon")
@Comment(content = "数据库实体类：围剿魔族任务表")
public class SiegeDemonTaskEntity implements BaseEntity<String>, CharSubEntity {
	@Comment(content = "主键")
	private String id;
	private static final long serialVersionUID = 1L;

	@Comment(content = "所属角色Id")
	private long charId;

	@Comment(content = "任务模板Id")
	private int questId;

	@Comment(content = "任务类型Id")
	private int questTypeId;

	@Comment(content = "任务状态")
	private int status;

	@Comment(content = "任务相关的计数")
	private String props;

	@Comment(content = "任务开始时间")
	private long startTime;

	@Comment(content = "任务最后更新时间 ")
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

	/**
	 * Overrides CharSubEntity and stores the owning character id as bigint(20). The value is 0 on
	 * a fresh object until setCharId is called.
	 */
	@Override
	@Column(columnDefinition = " bigint(20) default 0", nullable = false)
	public long getCharId() {
		return charId;
	}

	@Column(columnDefinition = " int default 0", nullable = false)
	public int getQuestId() {
		return questId;
	}

	@Column(columnDefinition = " int default 0", nullable = false)
	public int getQuestTypeId() {
		return questTypeId;
	}

	@Column(columnDefinition = " int default 0", nullable = false)
	public int getStatus() {
		return status;
	}

	/**
	 * The column caps props at 512 characters, so any serialized counters that callers put here
	 * must fit within that length.
	 */
	@Column(columnDefinition = " varchar(512) default ''", nullable = false)
	public String getProps() {
		return props;
	}

	/**
	 * Start time and last-update time are longs in bigint columns, and the class sets neither on
	 * its own. Callers choose the time unit and must update lastUpdateTime explicitly.
	 */
	@Column(columnDefinition = " bigint(20) default 0", nullable = false)
	public long getStartTime() {
		return startTime;
	}

	@Column(columnDefinition = " bigint(20) default 0", nullable = false)
	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setQuestId(int questId) {
		this.questId = questId;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setCharId(long charId) {
		this.charId = charId;
	}

	public void setProps(String props) {
		this.props = props;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public void setQuestTypeId(int questTypeId) {
		this.questTypeId = questTypeId;
	}
}
