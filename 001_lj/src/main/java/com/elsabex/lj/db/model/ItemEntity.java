/*
 * Maps one item row owned by a character: a string key, the owner's charId, the item template and
 * the stack count. It also implements CharSubEntity, whose getCharId is met by this class's
 * getter.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：物品
 */
@Entity
@Table(name = "t_item_info")
@Comment(content = "数据库实体类：物品")
public class ItemEntity implements BaseEntity<String>, CharSubEntity {

	private static final long serialVersionUID = 1L;

	@Comment(content = "主键")
	private String id;

	@Comment(content = "所属角色Id")
	private long charId;

	@Comment(content = "物品模板Id")
	private int templateId;

	/**
	 * overlap is a primitive int that starts at 0 on a new object.
	 */
	@Comment(content = "叠加数量")
	private int overlap;

	/**
	 * The string key is limited to 36 characters by the column length.
	 */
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
	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	@Column
	public int getOverlap() {
		return overlap;
	}

	public void setOverlap(int overlap) {
		this.overlap = overlap;
	}
}
