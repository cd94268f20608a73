/*
 * Persistent record of one master and that master's apprentices, keyed in the database by the
 * master's character id. Apprentices are LowermanInfo entries kept in insertion order; removal is
 * either immediate or delayed by setting a deadline one day ahead. Adding, removing, delaying and
 * reward claims call setModified, which queues the life cycle on the common scene's data updater
 * only once activate has been called. toEntity and fromEntity carry the apprentice list as a JSON
 * array in the entity's props string.
 */
package com.elsabex.lj.gameserver.overman;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.db.model.OvermanEntity;
import com.elsabex.lj.gameserver.common.Globals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.json.JSONArray;

/**
 * 一个师傅及其徒弟; 库中主键即师傅的角色id
 */
public class Overman implements PersistanceObject<Long, OvermanEntity> {

	/** 延时开除的时长 */
	private static final long FIRE_DELAY = TimeUtils.DAY;

	private final LifeCycle lifeCycle = new LifeCycleImpl(this);
	private boolean inDb;
	/** 师傅角色id */
	private long charId;
	/** 徒弟 */
	private final List<LowermanInfo> lowermans = new ArrayList<LowermanInfo>();

	public List<LowermanInfo> getLowermans() {
		return lowermans;
	}

	/** 没有在延时开除中的徒弟 */
	public List<LowermanInfo> getNormalLowermans() {
		// Builds a new list on each call, so removing from the result leaves the stored
		// apprentices untouched.
		List<LowermanInfo> list = new ArrayList<LowermanInfo>();
		for (LowermanInfo info : lowermans) {
			if (info.getDeleteTime() == 0) {
				list.add(info);
			}
		}
		return list;
	}

	public int getLowermenCount() {
		return lowermans.size();
	}

	/** 该徒弟, 不存在时为null */
	public LowermanInfo getLowermanInfo(long lowermanCharId) {
		// Linear scan that returns the first entry whose id matches.
		for (LowermanInfo info : lowermans) {
			if (info.getUuid() == lowermanCharId) {
				return info;
			}
		}
		return null;
	}

	/**
	 * 是否是徒弟
	 * 
	 * @param includeDelayed 延时开除中的是否算作徒弟
	 */
	public boolean isLowerman(long lowermanCharId, boolean includeDelayed) {
		LowermanInfo info = getLowermanInfo(lowermanCharId);
		// Example: an apprentice whose deleteTime is set is found, but counts only when
		// includeDelayed is true.
		return info != null && (includeDelayed || info.getDeleteTime() == 0);
	}

	public void addNewLowerman(long lowermanCharId) {
		lowermans.add(new LowermanInfo(lowermanCharId));
		setModified();
	}

	/** 立即开除 */
	public void fireLowerinfo(long lowermanCharId) {
		// Removes through the iterator so every entry with the id goes without a
		// ConcurrentModificationException; setModified runs even when nothing matched.
		for (Iterator<LowermanInfo> it = lowermans.iterator(); it.hasNext();) {
			if (it.next().getUuid() == lowermanCharId) {
				it.remove();
			}
		}
		setModified();
	}

	/** 延时开除, 到期后由心跳移除 */
	public void fireLowerinfodelayed(long lowermanCharId) {
		LowermanInfo info = getLowermanInfo(lowermanCharId);
		if (info != null) {
			// Deadline is the time service's now plus FIRE_DELAY, one TimeUtils.DAY; the entry
			// stays in the list meanwhile, so getLowermans still includes it while
			// getNormalLowermans does not.
			info.setDeleteTime(Globals.getTimeService().now() + FIRE_DELAY);
			setModified();
		}
	}

	/** 师傅在该徒弟该档位的领取状态, 1为已领 */
	public Integer getOvermanRewardByLowermanIndex(long lowermanCharId, int rewardIndex) {
		LowermanInfo info = getLowermanInfo(lowermanCharId);
		// Returns 1 only when the apprentice exists and the tier is in the master's set, otherwise
		// 0, so an unknown apprentice reads as unclaimed.
		return info != null && info.getOvermanRewards().contains(rewardIndex) ? 1 : 0;
	}

	/** 记录师傅领取, 已领过或不是徒弟时返回false */
	public boolean addOvermanReward(long lowermanCharId, int rewardIndex) {
		LowermanInfo info = getLowermanInfo(lowermanCharId);
		// Set.add returning false doubles as the claimed-once check, e.g. claiming tier 2 twice
		// yields true and then false, with setModified only on the first call.
		if (info == null || !info.getOvermanRewards().add(rewardIndex)) {
			return false;
		}
		setModified();
		return true;
	}

	/** 徒弟该档位的领取状态, 1为已领 */
	public Integer getLowermanRewardByIndex(long lowermanCharId, int rewardIndex) {
		LowermanInfo info = getLowermanInfo(lowermanCharId);
		return info != null && info.getLowermanRewards().contains(rewardIndex) ? 1 : 0;
	}

	/** 记录徒弟领取, 已领过或不是徒弟时返回false */
	public boolean addLowermanReward(long lowermanCharId, int rewardIndex) {
		LowermanInfo info = getLowermanInfo(lowermanCharId);
		if (info == null || !info.getLowermanRewards().add(rewardIndex)) {
			return false;
		}
		setModified();
		return true;
	}

	@Override
	public OvermanEntity toEntity() {
		OvermanEntity entity = new OvermanEntity();
		// Both the entity id and its charId are the master's character id.
		entity.setId(charId);
		entity.setCharId(charId);
		JSONArray array = new JSONArray();
		for (LowermanInfo info : lowermans) {
			array.add(info.toJson());
		}
		entity.setProps(array.toString());
		return entity;
	}

	@Override
	public void fromEntity(OvermanEntity entity) {
		charId = entity.getCharId();
		// Cleared first so that reloading replaces the apprentices instead of appending to them.
		lowermans.clear();
		// A null props column loads as an empty list; inDb is then set to mark the record as
		// already stored.
		JSONArray array = JSONArray.fromObject(entity.getProps() == null ? "[]" : entity.getProps());
		for (int i = 0; i < array.size(); i++) {
			lowermans.add(LowermanInfo.fromJson(array.getJSONObject(i)));
		}
		inDb = true;
	}

	public void activate() {
		lifeCycle.activate();
	}

	@Override
	public void setModified() {
		// An inactive life cycle is not queued, so changes made before activate are not handed to
		// the updater.
		if (lifeCycle.isActive()) {
			Globals.getSceneService().getCommonScene().getCommonDataUpdater().addUpdate(lifeCycle);
		}
	}

	/** 删除师徒关系 */
	public void Delete() {
		// Destroys the life cycle first, then queues a delete for it on the common scene's
		// updater.
		lifeCycle.destroy();
		Globals.getSceneService().getCommonScene().getCommonDataUpdater().addDelete(lifeCycle);
	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	@Override
	public void setDbId(Long id) {
		// The database id is the master's character id, so setting it also changes charId.
		this.charId = id;
	}

	@Override
	public Long getDbId() {
		return charId;
	}

	@Override
	public String getGUID() {
		return "Overman#" + charId;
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
		return charId;
	}
}
