/*
 * Persists one role's VIP state in t_vip_info. The primary key is the role id itself, so each role
 * has at most one row. The key is stored in a column named roleId, and getRoleId/setRoleId are
 * unmapped aliases over the same field as getId/setId.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 数据库实体类：VIP
 */
@Entity
@Table(name = "t_vip_info")
@Comment(content = "数据库实体类：VIP")
public class VipEntity implements BaseEntity<Long> {

	private static final long serialVersionUID = 1L;

	@Comment(content = "角色Id")
	private long id;

	@Comment(content = "VIP等级")
	private int level;

	@Comment(content = "VIP经验")
	private long exp;

	@Comment(content = "VIP类型")
	private int vType;

	@Comment(content = "过期时间")
	private long expireTime;

	@Comment(content = "最后更新时间")
	private long lastUpdateTime;

	@Override
	@Id
	@Column(name = "roleId")
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	/** 角色Id, 即主键 */
	@Transient
	public long getRoleId() {
		return id;
	}

	public void setRoleId(long roleId) {
		this.id = roleId;
	}

	@Column
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	@Column
	public long getExp() {
		return exp;
	}

	public void setExp(long exp) {
		this.exp = exp;
	}

	/**
	 * With property-access mapping, the column name is derived from this getter, so renaming it
	 * also renames the mapped column.
	 */
	@Column
	public int getvType() {
		return vType;
	}

	public void setvType(int vType) {
		this.vType = vType;
	}

	@Column
	public long getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(long expireTime) {
		this.expireTime = expireTime;
	}

	@Column
	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
}
