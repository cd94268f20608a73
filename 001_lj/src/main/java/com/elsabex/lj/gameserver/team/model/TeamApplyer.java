/*
 * Records one applicant's role id and the time service's current time, captured once when the
 * object is built.
 */
package com.elsabex.lj.gameserver.team.model;

import com.elsabex.lj.gameserver.common.Globals;

/**
 * 入队申请者
 */
public class TeamApplyer {
	private final long roleId;
	/** 申请时间 */
	private final long createTime;

	public TeamApplyer(long roleId) {
		this.roleId = roleId;
		this.createTime = Globals.getTimeService().now();
	}

	public long getRoleId() {
		return roleId;
	}

	public long getCreateTime() {
		return createTime;
	}
}
