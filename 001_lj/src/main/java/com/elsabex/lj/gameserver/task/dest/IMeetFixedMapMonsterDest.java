package com.elsabex.lj.gameserver.task.dest;

/**
 * 在指定地图按遇怪方案遇怪的任务目标
 */
public interface IMeetFixedMapMonsterDest {

	/** 遇怪的地图id，0为不限 */
	public int getMapId();

	/** 遇怪方案id，0为没有 */
	public int getMeetMonsterPlanId();
}
