/*
 * Database row for one character's relations, mapped to table t_relation_info; the id is the
 * character id, and props holds the JSON text built by Relation.toEntity.
 */
package com.elsabex.lj.gameserver.relation;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：好友关系
 */
@Entity
@Table(name = "t_relation_info")
@Comment(content = "数据库实体类：好友关系")
public class RelationEntity implements BaseEntity<Long> {

	private static final long serialVersionUID = 1L;

	@Comment(content = "角色Id")
	private Long id;

	@Comment(content = "各类关系的角色Id列表(JSON)")
	private String props;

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

	/**
	 * Mapped to a text column so that it holds the JSON of every relation list in one field.
	 */
	@Column(columnDefinition = "text")
	public String getProps() {
		return props;
	}

	public void setProps(String props) {
		this.props = props;
	}
}
