/*
 * Persisted corps war rank for one corps, holding its score, rank and last update time. toEntity
 * and fromEntity copy fields to and from the database entity. Changes are saved by queuing the
 * lifecycle on the common scene's data updater. setModified queues an update only after the
 * lifecycle is active, and onDelete destroys the lifecycle and queues a delete.
 */
package com.elsabex.lj.gameserver.corpswar.model;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.CorpsWarRankEntity;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 军团战排名
 */
public class CorpsWarRank implements PersistanceObject<Long, CorpsWarRankEntity> {

	/**
	 * The lifecycle must be activated, through fromEntity or active(), before setModified will
	 * queue any save.
	 */
	private final LifeCycle lifeCycle = new LifeCycleImpl(this);
	private boolean inDb;

	private long id;
	private long corpsId;
	/** 总积分 */
	private int score;
	/** 名次 */
	private int rank;
	private long lastUpdateTime;

	@Override
	public CorpsWarRankEntity toEntity() {
		CorpsWarRankEntity entity = new CorpsWarRankEntity();
		entity.setId(id);
		entity.setCorpsId(corpsId);
		entity.setScore(score);
		entity.setRank(rank);
		entity.setLastUpdateTime(lastUpdateTime);
		return entity;
	}

	@Override
	public void fromEntity(CorpsWarRankEntity entity) {
		id = entity.getId();
		corpsId = entity.getCorpsId();
		score = entity.getScore();
		rank = entity.getRank();
		lastUpdateTime = entity.getLastUpdateTime();
		// A row loaded from the database is marked as stored and activated at once, so later
		// setModified calls queue updates.
		inDb = true;
		active();
	}

	@Override
	public void setModified() {
		// While the lifecycle is not active, changes are not queued. A new rank must call active()
		// first, or its edits will never be written.
		if (lifeCycle.isActive()) {
			Globals.getSceneService().getCommonScene().getCommonDataUpdater().addUpdate(lifeCycle);
		}
	}

	public void active() {
		lifeCycle.activate();
	}

	public void onDelete() {
		// The lifecycle is destroyed before the delete is queued, so a later setModified on this
		// object queues nothing.
		lifeCycle.destroy();
		Globals.getSceneService().getCommonScene().getCommonDataUpdater().addDelete(lifeCycle);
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
		// The GUID is built from the row id. For example, id 42 gives "CorpsWarRank#42".
		return "CorpsWarRank#" + id;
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
		// This returns the row id, not a character id.
		return id;
	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getCorpsId() {
		return corpsId;
	}

	public void setCorpsId(long corpsId) {
		this.corpsId = corpsId;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	/**
	 * lastUpdateTime has a setter but no plain getter. It is read only by toEntity.
	 */
	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
}
