/*
 * Holds a character's title state in t_title_info, keyed by a Long id that the field's @Comment
 * marks as the owning character. The row carries the title in use, a hide flag and a TEXT field of
 * further title data.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "t_title_info")
@Comment(content = "数据库实体类：称号")
public class TitleEntity implements BaseEntity<Long> {

	private static final long serialVersionUID = 6931213926527000159L;

	@Comment(content = "所属角色")
	private long id;

	@Comment(content = "正在使用的称号")
	private int inUseTplid;

	@Comment(content = "是否隐藏称号")
	private int disTitle;

	@Comment(content = "titleInfoProps")
	private String titleInfoProps;

	@Override
	@Id
	public Long getId() {
		return id;
	}

	/**
	 * The Long is unboxed into a primitive field, so a null id throws a NullPointerException.
	 */
	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public int getDisTitle() {
		return this.disTitle;
	}

	public void setDisTitle(int disTitle) {
		this.disTitle = disTitle;
	}

	public int getInUseTplid() {
		return this.inUseTplid;
	}

	public void setInUseTplid(int inUseTplid) {
		this.inUseTplid = inUseTplid;
	}

	/**
	 * titleInfoProps is declared TEXT and is stored as an opaque string that this class never
	 * interprets.
	 */
	@Column(columnDefinition = "TEXT")
	public String getTitleInfoProps() {
		return titleInfoProps;
	}

	public void setTitleInfoProps(String titleInfoProps) {
		this.titleInfoProps = titleInfoProps;
	}

}
