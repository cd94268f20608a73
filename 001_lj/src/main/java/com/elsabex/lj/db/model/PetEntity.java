/*
 * Persists one pet owned by a role in t_pet_info, keyed by a long pet id and linked to its owner
 * through charId. Template, type, state, level and colour are plain int columns mapped on the
 * getters. Because getCharId overrides a CharSubEntity method, the owner id can be read through
 * that interface type.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：宠物
 */
@Entity
@Table(name = "t_pet_info")
@Comment(content = "数据库实体类：宠物")
public class PetEntity implements BaseEntity<Long>, CharSubEntity {

	private static final long serialVersionUID = 1L;

	@Comment(content = "宠物UUID")
	private long id;

	@Comment(content = "所属角色Id")
	private long charId;

	@Comment(content = "宠物模板Id")
	private int templateId;

	@Comment(content = "宠物类别")
	private int petType;

	@Comment(content = "宠物存在状态")
	private int petState;

	@Comment(content = "等级")
	private int level;

	@Comment(content = "颜色")
	private int colorId;

	@Override
	@Id
	@Column
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		// Auto-unboxing means a null id throws NullPointerException, so a real pet id must be
		// assigned before this is called.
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
	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	@Column
	public int getPetType() {
		return petType;
	}

	public void setPetType(int petType) {
		this.petType = petType;
	}

	@Column
	public int getPetState() {
		return petState;
	}

	public void setPetState(int petState) {
		this.petState = petState;
	}

	@Column
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	@Column
	public int getColorId() {
		return colorId;
	}

	public void setColorId(int colorId) {
		this.colorId = colorId;
	}
}
