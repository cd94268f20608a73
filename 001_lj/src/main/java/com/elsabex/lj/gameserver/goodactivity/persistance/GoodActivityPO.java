/*
 * Server-wide record of one activity, converted to and from its GoodActivityEntity row. Scalar
 * fields copy across one to one, while the server-id set is stored as a comma-joined string and
 * parsed back, with blank pieces skipped. The force-end flag lives only in memory and is never
 * written to the row. Loading through fromEntity marks the record as stored and activates its life
 * cycle, and setModified only starts an asynchronous save once the life cycle is active, so
 * changes made before activation are not written.
 */
package com.elsabex.lj.gameserver.goodactivity.persistance;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.GoodActivityEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.operation.SaveObjectOperation;

import java.util.HashSet;
import java.util.Set;

/**
 * 全服精彩活动的存库对象
 */
public class GoodActivityPO implements PersistanceObject<Long, GoodActivityEntity> {
	/**
	 * This life cycle gates saving: setModified does nothing until active() has run, either
	 * directly or through fromEntity.
	 */
	private final LifeCycle lifeCycle = new LifeCycleImpl(this);
	private boolean inDb;
	private long id;
	private int activityTplId;
	private int activityType;
	private String activityName;
	private String activityDesc;
	private int nameIcon;
	private int titleIcon;
	private long startTime;
	private long endTime;
	private long lastRefreshTime;
	private long closeTime;
	private int isAvailable;
	private int isClosed;
	/** 是否被强制结束，不存库 */
	private int isForceEnd;
	/** 生效的服务器id */
	private Set<Integer> serverIdSet = new HashSet<Integer>();

	@Override
	public GoodActivityEntity toEntity() {
		GoodActivityEntity entity = new GoodActivityEntity();
		entity.setId(id);
		entity.setActivityTplId(activityTplId);
		entity.setActivityType(activityType);
		entity.setActivityName(activityName);
		entity.setActivityDesc(activityDesc);
		entity.setNameIcon(nameIcon);
		entity.setTitleIcon(titleIcon);
		entity.setStartTime(startTime);
		entity.setEndTime(endTime);
		entity.setLastRefreshTime(lastRefreshTime);
		entity.setCloseTime(closeTime);
		entity.setIsAvailable(isAvailable);
		entity.setIsClosed(isClosed);
		StringBuilder sb = new StringBuilder();
		// For example, a set holding 3 and 7 becomes "3,7". Iteration follows the HashSet, so the
		// order of ids in the string is not fixed, and an empty set yields a zero-length string.
		for (Integer serverId : serverIdSet) {
			sb.append(sb.length() > 0 ? "," : "").append(serverId);
		}
		entity.setServerIds(sb.toString());
		return entity;
	}

	@Override
	public void fromEntity(GoodActivityEntity entity) {
		id = entity.getId();
		activityTplId = entity.getActivityTplId();
		activityType = entity.getActivityType();
		activityName = entity.getActivityName();
		activityDesc = entity.getActivityDesc();
		nameIcon = entity.getNameIcon();
		titleIcon = entity.getTitleIcon();
		startTime = entity.getStartTime();
		endTime = entity.getEndTime();
		lastRefreshTime = entity.getLastRefreshTime();
		closeTime = entity.getCloseTime();
		isAvailable = entity.getIsAvailable();
		isClosed = entity.getIsClosed();
		// Clearing first means a reload replaces the ids already held instead of adding to them.
		serverIdSet.clear();
		if (entity.getServerIds() != null) {
			// For example, " 3, ,7" splits into " 3", " " and "7"; trimming keeps 3 and 7 and
			// skips the blank piece. A non-numeric piece throws NumberFormatException, and a null
			// column leaves the set empty.
			for (String s : entity.getServerIds().split(",")) {
				if (!s.trim().isEmpty()) {
					serverIdSet.add(Integer.parseInt(s.trim()));
				}
			}
		}
		// A loaded record already has a row, and activating it here lets later setModified calls
		// save it.
		inDb = true;
		active();
	}

	/** 异步存库 */
	@Override
	public void setModified() {
		// An inactive record is not saved at all. While active, each call starts its own save
		// operation, so repeated calls are not merged.
		if (lifeCycle.isActive()) {
			Globals.getAsyncService().createOperationAndExecuteAtOnce(
					new SaveObjectOperation<>(this, Globals.getDaoService().getGoodActivityDao()));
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
		return "GoodActivity#" + id;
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
		// The record belongs to no single character, so the character id is always 0.
		return 0;
	}

	public boolean isAvailable() {
		// Any positive stored value counts as available; zero and negative values do not.
		return isAvailable > 0;
	}

	public boolean isForceEnd() {
		// Like isAvailable, any positive value counts as forced to end. Since the flag is never
		// stored, it reads false after a reload.
		return isForceEnd > 0;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getActivityTplId() {
		return activityTplId;
	}

	public void setActivityTplId(int activityTplId) {
		this.activityTplId = activityTplId;
	}

	public int getActivityType() {
		return activityType;
	}

	public void setActivityType(int activityType) {
		this.activityType = activityType;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public String getActivityDesc() {
		return activityDesc;
	}

	public void setActivityDesc(String activityDesc) {
		this.activityDesc = activityDesc;
	}

	public int getNameIcon() {
		return nameIcon;
	}

	public void setNameIcon(int nameIcon) {
		this.nameIcon = nameIcon;
	}

	public int getTitleIcon() {
		return titleIcon;
	}

	public void setTitleIcon(int titleIcon) {
		this.titleIcon = titleIcon;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public long getLastRefreshTime() {
		return lastRefreshTime;
	}

	public void setLastRefreshTime(long lastRefreshTime) {
		this.lastRefreshTime = lastRefreshTime;
	}

	public void setCloseTime(long closeTime) {
		this.closeTime = closeTime;
	}

	public void setIsAvailable(int isAvailable) {
		this.isAvailable = isAvailable;
	}

	public int getIsClosed() {
		return isClosed;
	}

	public void setIsClosed(int isClosed) {
		this.isClosed = isClosed;
	}

	public void setIsForceEnd(int isForceEnd) {
		this.isForceEnd = isForceEnd;
	}

	public Set<Integer> getServerIdSet() {
		// This returns the live set, so a caller's edits show up in the next toEntity.
		return serverIdSet;
	}

	public void setServerIdSet(Set<Integer> serverIdSet) {
		// The set reference itself is replaced, so later edits to the caller's set change this
		// record too. A null set would make toEntity throw NullPointerException.
		this.serverIdSet = serverIdSet;
	}
}
