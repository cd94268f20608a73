/*
 * JPA entity mapped to t_user_info, with a string primary key and a unique account name.
 */
package com.elsabex.lj.gameserver.common.db;

import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：帐号
 */
@Entity
@Table(name = "t_user_info")
public class UserInfoEntity implements BaseEntity<String> {

	/**
	 * Pinned so that serialized forms stay compatible while the fields stay the same.
	 */
	private static final long serialVersionUID = 1L;

	/** 帐号id（passportId） */
	private String id;
	/** 帐号名 */
	private String name;
	/** 密码的MD5 */
	private String password;
	/** 权限 */
	private int permission;

	/**
	 * The JPA annotations sit on getters, so the mapping uses property access through these
	 * getters and setters.
	 */
	@Override
	@Id
	@Column
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * The database enforces a unique name, which loadUserInfo relies on when it takes the first
	 * match.
	 */
	@Column(unique = true)
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Column
	public int getPermission() {
		return permission;
	}

	public void setPermission(int permission) {
		this.permission = permission;
	}
}
