/*
 * Maps one offline reward to a row of the t_offline_reward table through JPA annotations on the
 * getters. The reward payload and props are text columns. The id is the primary key, filled from
 * the reward's own id, with no generation strategy declared.
 */
package com.elsabex.lj.gameserver.offlinereward;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：离线奖励
 */
@Entity
@Table(name = "t_offline_reward")
@Comment(content = "数据库实体类：离线奖励")
public class OfflineRewardEntity implements BaseEntity<Long> {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Long as BaseEntity<Long> requires, while charId and createTime are primitives that
	 * default to 0.
	 */
	@Comment(content = "主键")
	private Long id;

	@Comment(content = "角色Id")
	private long charId;

	@Comment(content = "离线奖励类别")
	private int rewardType;

	@Comment(content = "奖励(JSON)")
	private String reward;

	@Comment(content = "备注属性")
	private String props;

	@Comment(content = "创建时间")
	private long createTime;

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
	 * OfflineRewardManager.load selects rows by this column, ordered by createTime.
	 */
	@Column
	public long getCharId() {
		return charId;
	}

	public void setCharId(long charId) {
		this.charId = charId;
	}

	@Column
	public int getRewardType() {
		return rewardType;
	}

	public void setRewardType(int rewardType) {
		this.rewardType = rewardType;
	}

	@Column(columnDefinition = "text")
	public String getReward() {
		return reward;
	}

	public void setReward(String reward) {
		this.reward = reward;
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
}
