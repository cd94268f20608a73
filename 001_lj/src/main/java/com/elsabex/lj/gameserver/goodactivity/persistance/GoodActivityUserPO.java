/*
 * Database record of one character's part in one activity. Progress is not kept in fields here:
 * toEntity asks the owning user activity's data model to serialize its data into props, and
 * fromEntity hands props back to that model, so the user activity must be supplied before loading.
 * Deletion is a soft mark. Saves go through the common scene's shared updater, and only once the
 * life cycle has been activated.
 */
package com.elsabex.lj.gameserver.goodactivity.persistance;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.GoodActivityUserEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;

import java.sql.Timestamp;

/**
 * 玩家参加精彩活动的存库对象，活动数据以json存于props
 */
public class GoodActivityUserPO implements PersistanceObject<Long, GoodActivityUserEntity> {
	private final LifeCycle lifeCycle = new LifeCycleImpl(this);
	private final AbstractUserGoodActivity userActivity;
	private boolean inDb;
	private long id;
	private long charId;
	private long activityId;
	private long createTime;
	private long lastUpdateTime;
	/** 是否已删除 */
	private int deleted;

	public GoodActivityUserPO(AbstractUserGoodActivity userActivity) {
		this.userActivity = userActivity;
	}

	@Override
	public GoodActivityUserEntity toEntity() {
		GoodActivityUserEntity entity = new GoodActivityUserEntity();
		entity.setId(id);
		entity.setCharId(charId);
		entity.setActivityId(activityId);
		// Props are built fresh from the data model on every save, so the row always reflects the
		// model's current state.
		entity.setProps(userActivity.getUserDataModel().userDataToJson());
		entity.setCreateTime(createTime);
		entity.setLastUpdateTime(lastUpdateTime);
		entity.setDeleted(deleted);
		// The delete date reuses lastUpdateTime, which onDelete sets to the moment of deletion;
		// rows that are not deleted leave it unset.
		if (deleted != 0) {
			entity.setDeleteDate(new Timestamp(lastUpdateTime));
		}
		return entity;
	}

	@Override
	public void fromEntity(GoodActivityUserEntity entity) {
		id = entity.getId();
		charId = entity.getCharId();
		activityId = entity.getActivityId();
		createTime = entity.getCreateTime();
		lastUpdateTime = entity.getLastUpdateTime();
		deleted = entity.getDeleted();
		// The model parses props directly; this record keeps no copy of the raw string.
		userActivity.getUserDataModel().userDataFromJson(entity.getProps());
		inDb = true;
		active();
	}

	/** 删除：标记删除后存库 */
	public void onDelete() {
		// The row is kept and flagged instead of removed, and the time is stamped before
		// setModified so the saved delete date is the deletion moment.
		deleted = 1;
		lastUpdateTime = Globals.getTimeService().now();
		// As with any change, the mark only reaches the database if the life cycle is active.
		setModified();
	}

	/** 由公共数据更新器合并存库, 连续的修改只写一次 */
	@Override
	public void setModified() {
		if (lifeCycle.isActive()) {
			Globals.getSceneService().getCommonScene().getCommonDataUpdater().addUpdate(lifeCycle);
		}
	}

	public void active() {
		lifeCycle.activate();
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
		return "GoodActivityUser#" + id;
	}

	@Override
	public boolean isInDb() {
		return inDb;
	}

	@Override
	public void setInDb(boolean inDb) {
		this.inDb = inDb;
	}

	@Override
	public long getCharId() {
		// Unlike the server-wide record, this returns the id of the owning character.
		return charId;
	}

	public void setCharId(long charId) {
		this.charId = charId;
	}

	public void setActivityId(long activityId) {
		this.activityId = activityId;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
}
