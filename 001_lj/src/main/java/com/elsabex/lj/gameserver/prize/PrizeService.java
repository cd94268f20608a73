/*
 * Prize service registered for initialization. It keeps the schedule service it is given and does
 * nothing in init.
 */
package com.elsabex.lj.gameserver.prize;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.schedule.ScheduleService;

/**
 * 中奖服务, 中奖类型见PrizeDef
 */
public class PrizeService implements InitializeRequired {

	/** 定时服务 */
	private final ScheduleService scheduleService;

	public PrizeService(ScheduleService scheduleService) {
		this.scheduleService = scheduleService;
	}

	/**
	 * 奖品数据随领取请求读取, 这里无需预加载
	 */
	@Override
	public void init() {
	}

}
