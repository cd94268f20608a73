/*
 * Persists a scene in t_scene_info as a numeric key, a template id and a text field of properties,
 * using getter-based JPA mapping with a Long key.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "t_scene_info")
@Comment(content = "数据库实体类：场景实体")
public class SceneEntity implements BaseEntity<Long> {

	private static final long serialVersionUID = 3001700052406535172L;

	@Comment(content = "主键 uuid")
	private long id;

	@Comment(content = "模版 Id")
	private int templateId;

	@Comment(content = "大字段 ")
	private String properties;

	@Override
	@Id
	@Column
	public Long getId() {
		return this.id;
	}

	/**
	 * The Long argument is unboxed into the primitive field, so passing null throws a
	 * NullPointerException.
	 */
	@Override
	public void setId(Long value) {
		this.id = value;
	}

	/**
	 * Returns the int field boxed as an Integer, while the matching setter takes a plain int.
	 */
	@Column
	public Integer getTemplateId() {
		return this.templateId;
	}

	public void setTemplateId(int value) {
		this.templateId = value;
	}

	@Column(columnDefinition = "text")
	public String getProperties() {
		return this.properties;
	}

	public void setProperties(String value) {
		this.properties = value;
	}

}
