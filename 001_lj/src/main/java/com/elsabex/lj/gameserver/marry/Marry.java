/*
 * A persisted marriage record: the db id and `charId` hold the two partners' char ids, and the
 * divorce timing lives in a `MarryCorrelationInfo` that is stored as one JSON column. `fromEntity`
 * loads a row, parses the JSON, marks the record as stored and activates its lifecycle, while
 * `toEntity` writes id, `charId` and the JSON back out. `setModified` queues an update only while
 * the lifecycle is active, and `onDelete` destroys the lifecycle and queues a delete. A firetime
 * above zero means the divorce countdown is running.
 */
package com.elsabex.lj.gameserver.marry;

import java.util.concurrent.TimeUnit;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.MarryEntity;
import com.elsabex.lj.gameserver.common.Globals;

public class Marry implements PersistanceObject<Long, MarryEntity> {
	/**
	 * Three days in milliseconds: 3 × 86,400,000 = 259,200,000.
	 */
	private static final long FIRE_DELAY = TimeUnit.DAYS.toMillis(3);//离婚倒计时时长	3天
	private final LifeCycle lifeCycle;
	private long id;						//dbid
	private long charId;					//配偶id
	private boolean isInDb;					//是否已经存数据库
	private int deleted;					//是否已经删除了
	private MarryCorrelationInfo marryProps = new MarryCorrelationInfo();//存储的数据

	public Marry() {

		this.lifeCycle = new LifeCycleImpl(this);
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
		// For example, db id 42 gives "Marry#42".
		return new StringBuilder("Marry#").append(id).toString();
	}

	@Override
	public boolean isInDb() {
		return isInDb;
	}

	@Override
	public void setInDb(boolean inDb) {
		this.isInDb = inDb;
	}

	@Override
	public long getCharId() {
		return charId;
	}

	public MarryCorrelationInfo getMarryCorrelationInfo() {
		return marryProps;
	}

	/**
	 * Overwrites both createTime and firetime in the existing info object with the values parsed
	 * from the stored JSON.
	 */
	private void setMarryProps(String marryProps) {
		getMarryCorrelationInfo().initFromJson(marryProps);
	}

	public int getDeleted() {
		return deleted;
	}

	public void setDeleted(int deleted) {
		this.deleted = deleted;
	}

	@Override
	public MarryEntity toEntity() {
		MarryEntity entity = new MarryEntity();
		entity.setId(Long.valueOf(id));
		entity.setCharId(charId);
		entity.setMarryProps(getMarryCorrelationInfo().toJson());

		return entity;
	}

	@Override
	public void fromEntity(MarryEntity entity) {
		// The JSON is parsed before `activate`, so this loading does not queue an update through
		// `setModified`.
		setDbId(entity.getId());
		setCharId(entity.getCharId());
		setMarryProps(entity.getMarryProps());
		setInDb(true);
		this.activate();
	}

	public void setCharId(Long charId) {
		this.charId = charId;
	}

	@Override
	public LifeCycle getLifeCycle() {
		return this.lifeCycle;
	}

	@Override
	public void setModified() {
		// Changes made before activation are not queued, which is why `MarryService.createMarry`
		// calls `activate` before `setModified`.
		if (this.lifeCycle.isActive()) {
			Globals.getSceneService().getCommonScene().getCommonDataUpdater().addUpdate(lifeCycle);
		}
	}

	public void activate() {
		lifeCycle.activate();
	}

	public void Delete() {
		onDelete();
	}

	public void onDelete() {
		// The lifecycle is destroyed first, so later `setModified` calls on this record no longer
		// queue updates once the delete is queued.
		this.lifeCycle.destroy();
		Globals.getSceneService().getCommonScene().getCommonDataUpdater().addDelete(lifeCycle);
	}

	/**
	 * Resetting firetime to 0 makes `isNormalMarry` return true for a fresh marriage.
	 */
	public void addMarryInfo(long now) {
		marryProps.setCreateTime(now);
		marryProps.setFiretime(0);
		setModified();
	}

	public long getFiretime() {
		return marryProps.getFiretime();
	}

	public void fireMarryDelay() {
		// For example, now = 1,000,000 gives firetime 1,000,000 + 259,200,000 = 260,200,000.
		this.getMarryCorrelationInfo().setFiretime(Globals.getTimeService().now() + FIRE_DELAY);
		setModified();
	}

	public boolean isNormalMarry() {
		// Any positive firetime counts as a running countdown, whether or not it has already
		// passed.
		if (this.getMarryCorrelationInfo().getFiretime() > 0) {
			return false;
		}
		return true;
	}
}
