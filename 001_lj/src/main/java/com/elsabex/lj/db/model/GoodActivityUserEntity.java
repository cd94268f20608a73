/*
 * Maps one player's state in a featured activity: character Id, activity Id, a JSON props blob,
 * creation and update times, plus a deleted flag and a delete timestamp. It implements
 * SoftDeleteEntity rather than BaseEntity, and the deleted and deleteDate getters override that
 * interface, so these two columns are what the interface exposes.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.SoftDeleteEntity;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：玩家精彩活动数据
 */
@Entity
@Table(name = "t_good_activity_user")
@Comment(content = "数据库实体类：玩家精彩活动数据")
public class GoodActivityUserEntity implements SoftDeleteEntity<Long> {

	private static final long serialVersionUID = 1L;

	@Comment(content = "主键")
	private long id;

	@Comment(content = "角色Id")
	private long charId;

	/**
	 * activityId is a long, the same type as the key of GoodActivityEntity.
	 */
	@Comment(content = "活动Id")
	private long activityId;

	@Comment(content = "玩家活动数据(JSON)")
	private String props;

	@Comment(content = "创建时间")
	private long createTime;

	@Comment(content = "最后更新时间")
	private long lastUpdateTime;

	@Comment(content = "是否已删除")
	private int deleted;

	/**
	 * A java.sql.Timestamp rather than a long like the other times here, and null until set.
	 */
	@Comment(content = "删除时间")
	private Timestamp deleteDate;

	/**
	 * setId unboxes its argument, so null throws NullPointerException.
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
	public long getCharId() {
		return charId;
	}

	public void setCharId(long charId) {
		this.charId = charId;
	}

	@Column
	public long getActivityId() {
		return activityId;
	}

	public void setActivityId(long activityId) {
		this.activityId = activityId;
	}

	@Column(columnDefinition = "text")
	public String getProps() {
		return props;
	}

	public void setProps(String props) {
		this.props = props;
	}

	@Column
	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	@Column
	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	@Override
	@Column
	public int getDeleted() {
		return deleted;
	}

	public void setDeleted(int deleted) {
		this.deleted = deleted;
	}

	@Override
	@Column
	public Timestamp getDeleteDate() {
		return deleteDate;
	}

	public void setDeleteDate(Timestamp deleteDate) {
		this.deleteDate = deleteDate;
	}
}
