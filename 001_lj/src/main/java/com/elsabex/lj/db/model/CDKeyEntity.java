/*
 * Maps one cdkey row keyed by the key string itself, holding the plan and gift it grants, its
 * batch and the GM who made it, and who took it, when, and on which server. State and isDel are
 * plain ints, and a state of 1 marks the key as taken. Column mapping is read from the annotated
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
 * 数据库实体类：cdkey
 */
@Entity
@Table(name = "t_cdkey")
@Comment(content = "数据库实体类：cdkey")
public class CDKeyEntity implements BaseEntity<String> {

	private static final long serialVersionUID = 1L;

	/**
	 * The key string doubles as the primary key, so two identical keys cannot both be stored.
	 */
	@Comment(content = "cdkey")
	private String id;

	@Comment(content = "方案Id")
	private int plansId;

	@Comment(content = "礼包Id")
	private int giftId;

	@Comment(content = "生成的GM")
	private String gmId;

	/**
	 * Being a primitive int, state starts at 0 on a new object, which differs from the taken value
	 * 1 until set.
	 */
	@Comment(content = "状态 1已领取")
	private int state;

	@Comment(content = "批次")
	private int groupId;

	@Comment(content = "创建时间")
	private long createTime;

	@Comment(content = "领取者openId")
	private String openId;

	/**
	 * charId, takeTime, openId and chartServerId describe the taker; the primitives start at 0 and
	 * the Strings at null until set.
	 */
	@Comment(content = "领取角色Id")
	private long charId;

	@Comment(content = "领取时间")
	private long takeTime;

	@Comment(content = "领取角色的服务器Id")
	private String chartServerId;

	/**
	 * The deleted mark is an int column on the row and starts at 0 for a new object.
	 */
	@Comment(content = "是否已删除")
	private int isDel;

	/**
	 * The key column is limited to 64 characters, so longer key strings cannot be stored.
	 */
	@Override
	@Id
	@Column(length = 64)
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Column
	public int getPlansId() {
		return plansId;
	}

	public void setPlansId(int plansId) {
		this.plansId = plansId;
	}

	@Column
	public int getGiftId() {
		return giftId;
	}

	public void setGiftId(int giftId) {
		this.giftId = giftId;
	}

	@Column
	public String getGmId() {
		return gmId;
	}

	public void setGmId(String gmId) {
		this.gmId = gmId;
	}

	@Column
	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	@Column
	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	@Column
	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	@Column
	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	@Column
	public long getCharId() {
		return charId;
	}

	public void setCharId(long charId) {
		this.charId = charId;
	}

	@Column
	public long getTakeTime() {
		return takeTime;
	}

	public void setTakeTime(long takeTime) {
		this.takeTime = takeTime;
	}

	@Column
	public String getChartServerId() {
		return chartServerId;
	}

	public void setChartServerId(String chartServerId) {
		this.chartServerId = chartServerId;
	}

	@Column
	public int getIsDel() {
		return isDel;
	}

	public void setIsDel(int isDel) {
		this.isDel = isDel;
	}
}
