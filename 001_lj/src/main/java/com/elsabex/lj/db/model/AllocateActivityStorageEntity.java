/*
 * Maps one row of t_allocate_activity_storage, tying an activity type and a corps Id to a JSON
 * text of allocation info. Because @Id and @Column sit on the getters, JPA uses property access
 * and reads and writes each column through these accessors rather than the fields.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：活动分配仓库
 */
@Entity
@Table(name = "t_allocate_activity_storage")
@Comment(content = "数据库实体类：活动分配仓库")
public class AllocateActivityStorageEntity implements BaseEntity<Long> {

	private static final long serialVersionUID = 1L;

	@Comment(content = "主键")
	private long id;

	@Comment(content = "活动类型")
	private int activityType;

	@Comment(content = "帮派Id")
	private long corpsId;

	@Comment(content = "分配信息(JSON)")
	private String allocateInfo;

	/**
	 * getId boxes the primitive long and setId unboxes its argument, so passing null to setId
	 * throws NullPointerException.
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
	public int getActivityType() {
		return activityType;
	}

	public void setActivityType(int activityType) {
		this.activityType = activityType;
	}

	@Column
	public long getCorpsId() {
		return corpsId;
	}

	public void setCorpsId(long corpsId) {
		this.corpsId = corpsId;
	}

	/**
	 * Declared as text so the JSON is not held to the default 255-character string column.
	 */
	@Column(columnDefinition = "text")
	public String getAllocateInfo() {
		return allocateInfo;
	}

	public void setAllocateInfo(String allocateInfo) {
		this.allocateInfo = allocateInfo;
	}
}
