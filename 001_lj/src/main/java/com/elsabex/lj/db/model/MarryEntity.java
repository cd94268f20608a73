/*
 * Maps one marriage record to the t_marry_info table through JPA annotations on its getters. The
 * key is held in a primitive long and boxed on the way out, and the marriage details are kept as
 * one JSON string in a text column.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：结婚
 */
@Entity
@Table(name = "t_marry_info")
@Comment(content = "数据库实体类：结婚")
public class MarryEntity implements BaseEntity<Long> {

	private static final long serialVersionUID = 1L;

	@Comment(content = "主键")
	private long id;

	@Comment(content = "配偶Id")
	private long charId;

	@Comment(content = "结婚相关数据(JSON)")
	private String marryProps;

	@Override
	@Id
	@Column
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		// Auto-unboxing means a null argument throws NullPointerException instead of clearing the
		// key.
		this.id = id;
	}

	@Column
	public long getCharId() {
		return charId;
	}

	public void setCharId(long charId) {
		this.charId = charId;
	}

	@Column(columnDefinition = "text")
	public String getMarryProps() {
		return marryProps;
	}

	public void setMarryProps(String marryProps) {
		this.marryProps = marryProps;
	}
}
