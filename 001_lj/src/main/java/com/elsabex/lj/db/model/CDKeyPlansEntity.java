/*
 * Maps one cdkey plan row, keyed by an int plan Id, with a validity window given by start and end
 * times and an int deleted mark.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：cdkey方案
 */
@Entity
@Table(name = "t_cdkey_plans")
@Comment(content = "数据库实体类：cdkey方案")
public class CDKeyPlansEntity implements BaseEntity<Integer> {

	private static final long serialVersionUID = 1L;

	@Comment(content = "方案Id")
	private int id;

	/**
	 * Start and end are stored as plain longs; nothing in this class checks that the start
	 * precedes the end.
	 */
	@Comment(content = "有效期开始时间")
	private long startTime;

	@Comment(content = "有效期结束时间")
	private long endTime;

	@Comment(content = "是否已删除")
	private int isDel;

	/**
	 * getId boxes the int and setId unboxes its argument, so setId(null) throws
	 * NullPointerException.
	 */
	@Override
	@Id
	@Column
	public Integer getId() {
		return id;
	}

	@Override
	public void setId(Integer id) {
		this.id = id;
	}

	@Column
	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	@Column
	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	@Column
	public int getIsDel() {
		return isDel;
	}

	public void setIsDel(int isDel) {
		this.isDel = isDel;
	}
}
