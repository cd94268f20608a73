/*
 * Holds one corps's allocation record for a single activity type and converts it to and from its
 * database entity. fromEntity copies the id, type and corps id, parses the JSON payload into
 * storage data, marks the object as stored and activates its life cycle. setModified queues a
 * delayed update with the common scene's data updater, but only while that life cycle is active.
 * delete destroys the life cycle and then queues a delayed deletion with the same updater.
 * toEntity writes the type as its index and the storage data as JSON text.
 */
package com.elsabex.lj.gameserver.allocate.model;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.AllocateActivityStorageEntity;
import com.elsabex.lj.gameserver.activity.function.ActivityDef.ActivityType;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 
 * 军团分配活动保存实体类
 *
 */
public class AllocateActivityStorage implements PersistanceObject<Long, AllocateActivityStorageEntity> {

	/** 永久Id */
	private long uuid;

	/** 活动类型 */
	private ActivityType activityType;

	/** 军团Id */
	private long corpsId;

	/** 军团分配管理存储数据 */
	private AllocateActivityStorageData storage;

	/** 是否初始化入库 */
	private boolean isInDb;

	/** 生命周期控制 */
	private final LifeCycle lifeCycle = new LifeCycleImpl(this);

	/**
	 * Starts with empty storage data so that toEntity and fromEntity can call storage methods on a
	 * freshly built object without a null check.
	 */
	public AllocateActivityStorage() {
		storage = new AllocateActivityStorageData();
	}

	/** 获取永久Id */
	public long getUuid() {
		return uuid;
	}

	/** 设置永久Id */
	public void setUuid(long uuid) {
		this.uuid = uuid;
	}

	/** 获取活动类型 */
	public ActivityType getActivityType() {
		return activityType;
	}

	/** 设置活动类型 */
	public void setActivityType(ActivityType activityType) {
		this.activityType = activityType;
	}

	/** 获取军团Id */
	public long getCorpsId() {
		return corpsId;
	}

	/** 设置军团Id */
	public void setCorpsId(long corpsId) {
		this.corpsId = corpsId;
	}

	/** 获取军团分配管理数据 */
	public AllocateActivityStorageData getStorage() {
		return storage;
	}

	/** 设置军团分配管理数据 */
	public void setStorage(AllocateActivityStorageData storage) {
		this.storage = storage;
	}

	@Override
	public String toString() {
		return "AllocateActivityStorage [uuid=" + uuid + ", activityType=" + activityType + ", corpsId=" + corpsId + ", storage=" + storage
				+ ", isInDb=" + isInDb + ", lifeCycle=" + lifeCycle + "]";
	}

	/** PO对象实现-持久化操作 */
	@Override
	public void setDbId(Long id) {
		this.uuid = id;
	}

	@Override
	public Long getDbId() {
		return this.uuid;
	}

	@Override
	public String getGUID() {
		return "AllocateActivityStorage#" + this.getUuid();
	}

	@Override
	public boolean isInDb() {
		return this.isInDb;
	}

	@Override
	public void setInDb(boolean present) {
		this.isInDb = present;
	}

	/**
	 * Returns the activity type's index, not the corps id or the uuid, so activityType must
	 * already be set or this throws.
	 */
	@Override
	public long getCharId() {
		return activityType.getIndex();
	}

	@Override
	public AllocateActivityStorageEntity toEntity() {
		AllocateActivityStorageEntity entity = new AllocateActivityStorageEntity();
		entity.setId(this.getDbId());
		// activityType must be set before calling toEntity; it is stored as its index and rebuilt
		// from that index in fromEntity.
		entity.setActivityType(this.getActivityType().getIndex());
		entity.setCorpsId(this.getCorpsId());
		entity.setAllocateInfo(storage.toJson());
		return entity;
	}

	@Override
	public void fromEntity(AllocateActivityStorageEntity entity) {
		this.setDbId(entity.getId());
		this.setActivityType(ActivityType.valueOf(entity.getActivityType()));
		this.setCorpsId(entity.getCorpsId());
		// fromJson returns a new object and returns null on missing or empty data, in which case
		// the current storage (empty for a new object) is kept instead of being replaced by null.
		AllocateActivityStorageData data = this.storage.fromJson(entity.getAllocateInfo());
		if (data != null) {
			this.storage = data;
		}
		// The object is marked as stored and activated only after every field is loaded, so
		// setModified calls made during loading queue nothing.
		this.setInDb(true);
		active();
	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	@Override
	public void setModified() {
		// Only active objects are queued, so changes made before active() or fromEntity are not
		// written through this path.
		if (lifeCycle.isActive()) {
			/**
			 * 军团数据延迟更新
			 */
			Globals.getSceneService().getCommonScene().getCommonDataUpdater().addUpdate(lifeCycle);
		}
	}

	/**
	 * 激活
	 */
	public void active() {
		this.lifeCycle.activate();
	}

	/**
	 * 删除
	 */
	public void delete() {
		onDelete();
	}

	public void onDelete() {
		// The life cycle is destroyed first and then handed to the updater for a delayed delete.
		lifeCycle.destroy();
		/**
		 * 数据延迟删除
		 */
		Globals.getSceneService().getCommonScene().getCommonDataUpdater().addDelete(lifeCycle);
	}

}
