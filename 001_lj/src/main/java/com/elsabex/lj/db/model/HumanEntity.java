/*
 * Maps one character row: account Id, name, origin server, level, sex, job, camp, current scene,
 * VIP level and a JSON props text for other data. The character Id is the long primary key, and
 * mapping runs through the annotated getters.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：角色
 */
@Entity
@Table(name = "t_human_info")
@Comment(content = "数据库实体类：角色")
public class HumanEntity implements BaseEntity<Long> {

	private static final long serialVersionUID = 1L;

	@Comment(content = "角色UUID")
	private long id;

	/**
	 * No unique constraint is declared on passportId, so several character rows may share one
	 * account Id.
	 */
	@Comment(content = "账号Id")
	private String passportId;

	@Comment(content = "角色名")
	private String name;

	@Comment(content = "创建角色的服务器Id")
	private int serverId;

	@Comment(content = "等级")
	private int level;

	@Comment(content = "性别")
	private int sex;

	@Comment(content = "职业")
	private int jobType;

	@Comment(content = "阵营")
	private int country;

	@Comment(content = "所在场景Id, 未进入过场景为0")
	private int sceneId;

	@Comment(content = "VIP等级")
	private int vipLevel;

	/**
	 * Text column holding anything without its own column as JSON, so adding such data needs no
	 * schema change.
	 */
	@Comment(content = "其他数据(JSON)")
	private String props;

	/**
	 * setId(null) throws NullPointerException because the Long is unboxed into a long field.
	 */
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

	@Column
	public String getPassportId() {
		return passportId;
	}

	public void setPassportId(String passportId) {
		this.passportId = passportId;
	}

	@Column
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column
	public int getServerId() {
		return serverId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	@Column
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	@Column
	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	@Column
	public int getJobType() {
		return jobType;
	}

	public void setJobType(int jobType) {
		this.jobType = jobType;
	}

	@Column
	public int getCountry() {
		return country;
	}

	public void setCountry(int country) {
		this.country = country;
	}

	@Column
	public int getSceneId() {
		return sceneId;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	@Column
	public int getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}

	@Column(columnDefinition = "text")
	public String getProps() {
		return props;
	}

	public void setProps(String props) {
		this.props = props;
	}
}
