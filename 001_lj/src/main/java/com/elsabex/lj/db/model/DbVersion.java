/*
 * Maps a database version row keyed by an int, storing as a plain string a JSON array of the
 * server Ids that were merged.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：数据库版本
 */
@Entity
@Table(name = "t_db_version")
@Comment(content = "数据库实体类：数据库版本")
public class DbVersion implements BaseEntity<Integer> {

	private static final long serialVersionUID = 1L;

	@Comment(content = "主键")
	private int id;

	/**
	 * Uses a default-length string column, which JPA sizes at 255 characters, so the JSON array
	 * must fit within that length.
	 */
	@Comment(content = "合服的服务器Id(JSON数组)")
	private String serverIds;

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
	public String getServerIds() {
		return serverIds;
	}

	public void setServerIds(String serverIds) {
		this.serverIds = serverIds;
	}
}
