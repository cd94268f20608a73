/*
 * Persists one cdkey gift pack in t_world_gift, keyed by an int gift id. Its rewards are stored as
 * a JSON string in a text column, next to an int deletion flag, and JPA maps all of it through the
 * getters.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：cdkey礼包
 */
@Entity
@Table(name = "t_world_gift")
@Comment(content = "数据库实体类：cdkey礼包")
public class WorldGiftEntity implements BaseEntity<Integer> {

	private static final long serialVersionUID = 1L;

	@Comment(content = "礼包Id")
	private int id;

	@Comment(content = "礼包奖励(JSON)")
	private String giftParams;

	@Comment(content = "是否已删除")
	private int isDel;

	@Override
	@Id
	@Column
	public Integer getId() {
		return id;
	}

	@Override
	public void setId(Integer id) {
		// Auto-unboxing means a null Integer throws NullPointerException, and an unset id reads
		// back as 0.
		this.id = id;
	}

	@Column(columnDefinition = "text")
	public String getGiftParams() {
		return giftParams;
	}

	public void setGiftParams(String giftParams) {
		this.giftParams = giftParams;
	}

	@Column
	public int getIsDel() {
		return isDel;
	}

	public void setIsDel(int isDel) {
		this.isDel = isDel;
	}
}
