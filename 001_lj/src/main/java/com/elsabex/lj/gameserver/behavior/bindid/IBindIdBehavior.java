/*
 * Refresh strategy per behavior type: whether it refreshes, its period, first reset time.
 */
package com.elsabex.lj.gameserver.behavior.bindid;

public interface IBindIdBehavior {
	/**
	 * 是否可以进行刷新
	 */
	public boolean canRefresh();
	
	/**
	 * 重置周期
	 */
	public long getPeriod(BindIdBehaviorTypeEnum behaviorType);
	
	public long buildInitResetTime(BindIdBehaviorTypeEnum behaviorType);
}
