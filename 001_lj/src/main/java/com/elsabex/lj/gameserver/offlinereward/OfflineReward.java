/*
 * Represents one pending reward for a role, with its type, reward payload, free-form props text
 * and creation time. newDeactivedInstanceWithoutOwner assigns an id from the UUID service and the
 * current time but leaves the life cycle inactive and the owner unset. fromDb builds a reward from
 * a stored row with an owner. Saving is queued: setModified adds an update to the common scene's
 * data updater only while the life cycle is active. delete destroys the life cycle and then queues
 * a delete.
 */
package com.elsabex.lj.gameserver.offlinereward;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.core.uuid.UUIDType;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.offlinereward.OfflineRewardDef.OfflineRewardType;
import com.elsabex.lj.gameserver.reward.Reward;

/**
 * 一条离线奖励
 */
public class OfflineReward implements PersistanceObject<Long, OfflineRewardEntity> {

	private final LifeCycle lifeCycle = new LifeCycleImpl(this);
	private boolean inDb;
	private long id;
	private long charId;
	private OfflineRewardType offlineRewardType;
	private Reward reward;
	/** 备注属性 */
	private String props = "";
	private long createTime;
	/** 所属角色, 在线时才有 */
	private Human owner;

	/**
	 * Private, so instances come only from the two factory methods.
	 */
	private OfflineReward() {
	}

	/**
	 * 新建未激活、无所属角色的离线奖励, 分配id及创建时间
	 */
	public static OfflineReward newDeactivedInstanceWithoutOwner() {
		OfflineReward offlineReward = new OfflineReward();
		// The id is assigned here rather than by the database, so it is known before the first
		// save.
		offlineReward.id = Globals.getUUIDService().getNextUUID(UUIDType.OFFLINEREWARD);
		offlineReward.createTime = Globals.getTimeService().now();
		return offlineReward;
	}

	/**
	 * 从库中读出的离线奖励
	 */
	public static OfflineReward fromDb(OfflineRewardEntity entity, Human owner) {
		OfflineReward offlineReward = new OfflineReward();
		offlineReward.fromEntity(entity);
		// fromEntity does not activate the life cycle, so the caller must activate it, as
		// OfflineRewardManager.load does.
		offlineReward.owner = owner;
		return offlineReward;
	}

	@Override
	public OfflineRewardEntity toEntity() {
		OfflineRewardEntity entity = new OfflineRewardEntity();
		entity.setId(id);
		entity.setCharId(charId);
		// The type and reward must be set before toEntity, which calls
		// offlineRewardType.getIndex() and reward.toJsonObj() directly.
		entity.setRewardType(offlineRewardType.getIndex());
		entity.setReward(reward.toJsonObj());
		entity.setProps(props);
		entity.setCreateTime(createTime);
		return entity;
	}

	@Override
	public void fromEntity(OfflineRewardEntity entity) {
		id = entity.getId();
		charId = entity.getCharId();
		offlineRewardType = OfflineRewardType.valueOf(entity.getRewardType());
		reward = Reward.fromJsonStr(entity.getReward());
		// A null props column becomes an empty string, matching the field's initial value.
		props = entity.getProps() == null ? "" : entity.getProps();
		createTime = entity.getCreateTime();
		inDb = true;
	}

	@Override
	public void setModified() {
		// Inactive rewards, such as a new instance before activation, are not queued, so
		// setModified has no effect on them.
		if (lifeCycle.isActive()) {
			Globals.getSceneService().getCommonScene().getCommonDataUpdater().addUpdate(lifeCycle);
		}
	}

	/** 删除 */
	public void delete() {
		// The life cycle is destroyed first, so a later setModified on this reward is ignored.
		lifeCycle.destroy();
		Globals.getSceneService().getCommonScene().getCommonDataUpdater().addDelete(lifeCycle);
	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	@Override
	public void setDbId(Long id) {
		this.id = id;
	}

	@Override
	public Long getDbId() {
		return id;
	}

	@Override
	public String getGUID() {
		return "OfflineReward#" + id;
	}

	@Override
	public boolean isInDb() {
		return inDb;
	}

	@Override
	public void setInDb(boolean inDb) {
		this.inDb = inDb;
	}

	public long getId() {
		return id;
	}

	@Override
	public long getCharId() {
		return charId;
	}

	public void setCharId(long charId) {
		this.charId = charId;
	}

	public OfflineRewardType getOfflineRewardType() {
		return offlineRewardType;
	}

	public void setOfflineRewardType(OfflineRewardType offlineRewardType) {
		this.offlineRewardType = offlineRewardType;
	}

	public Reward getReward() {
		return reward;
	}

	public void setReward(Reward reward) {
		this.reward = reward;
	}

	public String getProps() {
		return props;
	}

	public void setProps(String props) {
		this.props = props;
	}

	public long getCreateTime() {
		return createTime;
	}

	public Human getOwner() {
		return owner;
	}

	public void setOwner(Human owner) {
		this.owner = owner;
	}

	@Override
	public String toString() {
		return "OfflineReward[id=" + id + ",charId=" + charId + ",type=" + offlineRewardType + "]";
	}
}
