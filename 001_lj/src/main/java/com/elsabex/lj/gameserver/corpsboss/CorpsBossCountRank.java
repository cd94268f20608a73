/*
 * Holds one corps's boss kill-count ranking record in memory and copies it to and from a
 * CorpsBossCountRankEntity for storage. fromEntity loads every field, marks the record as already
 * stored and activates its life cycle. After that, setModified queues the life cycle with the
 * common scene's data updater, and onDelete destroys it and queues a delete. A record that is
 * neither loaded nor activated queues no updates, so a newly built one needs active() before
 * setModified has any effect. The setters queue nothing themselves, so callers must call
 * setModified after changing fields.
 */
package com.elsabex.lj.gameserver.corpsboss;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.CorpsBossCountRankEntity;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 帮派毁灭谁排行
 * 
 */
public class CorpsBossCountRank implements
		PersistanceObject<Long, CorpsBossCountRankEntity> {

	private long id;
	private long corpsId;//帮派id

	private int rank;
	private int level;// 帮派等级
	private int bossKillCount;// boss击杀次数

	private long lastUpdateTime;// 上次记录排名的时间

	private boolean isInDb;
	private final LifeCycle lifeCycle = new LifeCycleImpl(this);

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

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getBossKillCount() {
		return bossKillCount;
	}

	public void setBossKillCount(int bossKillCount) {
		this.bossKillCount = bossKillCount;
	}

	/**
	 * Adds count but caps the total at Integer.MAX_VALUE. With 2147483640 kills and a count of 10,
	 * count is cut to 7 and the total lands exactly on the maximum. Only the upper end is capped,
	 * and this method does not call setModified.
	 */
	public void addBossKillCount(int count) {
		if (count > Integer.MAX_VALUE - this.bossKillCount) {
			count = Integer.MAX_VALUE - this.bossKillCount;
		}
		this.bossKillCount += count;
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	/**
	 * The Long is unboxed into the primitive id, so passing null throws NullPointerException.
	 */
	public void setDbId(Long id) {
		setId(id);
	}

	public Long getDbId() {
		return getId();
	}

	public String getGUID() {
		return new StringBuilder("CorpsBossRank#").append(getDbId()).toString();
	}

	public boolean isInDb() {
		return isInDb;
	}

	public void setInDb(boolean inDb) {
		this.isInDb = inDb;
	}

	public long getCharId() {
		return getDbId();
	}

	/**
	 * Builds a fresh entity from the current field values; the stored flag and life cycle are not
	 * part of it.
	 */
	public CorpsBossCountRankEntity toEntity() {
		CorpsBossCountRankEntity entity = new CorpsBossCountRankEntity();
		entity.setId(getId());
		entity.setCorpsId(getCorpsId());
		entity.setRank(getRank());
		entity.setLevel(getLevel());
		entity.setBossKillCount(getBossKillCount());
		entity.setLastUpdateTime(getLastUpdateTime());
		return entity;
	}

	public void fromEntity(CorpsBossCountRankEntity entity) {
		setId(entity.getId());
		setCorpsId(entity.getCorpsId());
		setRank(entity.getRank());
		setLevel(entity.getLevel());
		setBossKillCount(entity.getBossKillCount());
		setLastUpdateTime(entity.getLastUpdateTime());
		setInDb(true);
		active();
	}

	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	/** 标记数据已经被修改了 **/
	public void setModified() {
		if (lifeCycle.isActive()) {
			Globals.getSceneService().getCommonScene().getCommonDataUpdater()
					.addUpdate(lifeCycle);
		}
	}

	public void active() {
		lifeCycle.activate();
	}

	public void onDelete() {
		lifeCycle.destroy();
		Globals.getSceneService().getCommonScene().getCommonDataUpdater()
				.addDelete(lifeCycle);
	}

	@Override
	public String toString() {
		return new StringBuilder("CorpsBossCountRank [id=").append(id)
				.append(", corpsId=").append(corpsId).append(", rank=")
				.append(rank).append(", level=").append(level)
				.append(", bossKillCount=").append(bossKillCount)
				.append(", lastUpdateTime=").append(lastUpdateTime)
				.append("]").toString();
	}

}
