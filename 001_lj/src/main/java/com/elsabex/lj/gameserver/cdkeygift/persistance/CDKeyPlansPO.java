/*
 * Keeps the validity window of a cdkey plan, copied from a CDKeyPlansEntity by fromEntity. There
 * are no setters, so the values change only when fromEntity runs again.
 */
package com.elsabex.lj.gameserver.cdkeygift.persistance;

import com.elsabex.lj.db.model.CDKeyPlansEntity;

/**
 * cdkey方案，只读
 */
public class CDKeyPlansPO {

	/** 有效期开始时间 */
	private long startTime;
	/** 有效期结束时间 */
	private long endTime;

	public void fromEntity(CDKeyPlansEntity entity) {
		this.startTime = entity.getStartTime();
		this.endTime = entity.getEndTime();
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}
}
