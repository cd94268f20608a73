/*
 * Adds one to a character's login-day count when the day turns. A one-second scheduled check
 * covers characters already in a scene at midnight, and onPlayerLogin covers characters whose
 * stored login-day time is not today when they log in. init must run before start so nextDayTime
 * holds the coming midnight; before init it is 0 and the first check fires at once.
 */
package com.elsabex.lj.gameserver.timeevent;

import com.elsabex.lj.core.msg.sys.ScheduledMessage;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.LoginDaysAddEvent;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;

import java.util.ArrayList;

/**
 * 时间事件服务：每秒检查一次，跨天时给在游戏中的玩家增加登录天数；登录时今天未计入的也计入
 */
public class TimeQueueService {

	/** 检查间隔 */
	private static final long CHECK_INTERVAL = TimeUtils.SECOND;

	/** 下一次跨天的时间 */
	private long nextDayTime;

	public void init() {
		nextDayTime = TimeUtils.getTodayBegin(Globals.getTimeService()) + TimeUtils.DAY;
	}

	/**
	 * 开始检查时间事件，由SysTimeEventServiceStart在主线程中调用
	 */
	public void start() {
		Globals.getScheduleService().scheduleWithFixedDelay(new ScheduledMessage(Globals.getTimeService().now()) {
			@Override
			public void execute() {
				onCheck();
			}
		}, CHECK_INTERVAL, CHECK_INTERVAL);
	}

	private void onCheck() {
		if (Globals.getTimeService().now() < nextDayTime) {
			return;
		}
		// Recomputed from the start of today rather than by adding a day, so a check that runs
		// late still lands on the next midnight.
		nextDayTime = TimeUtils.getTodayBegin(Globals.getTimeService()) + TimeUtils.DAY;
		// Iterates a copy so that players may join or leave the online list during the loop.
		// Characters that are online but not in a scene are skipped.
		for (Player player : new ArrayList<Player>(Globals.getOnlinePlayerService().getOnlinePlayers())) {
			Human human = player.getHuman();
			if (human != null && player.isInScene()) {
				addLoginDay(human);
			}
		}
	}

	/**
	 * 登录时，今天还未计入登录天数的计入
	 */
	public void onPlayerLogin(Human human) {
		if (!TimeUtils.isSameDay(human.getLoginDayTime(), Globals.getTimeService().now())) {
			addLoginDay(human);
		}
	}

	/** 登录天数加一 */
	private void addLoginDay(Human human) {
		human.setTotalLoginDays(human.getTotalLoginDays() + 1);
		// Stores now as the day already counted, which the same-day test at login reads.
		human.setLoginDayTime(Globals.getTimeService().now());
		human.setModified();
		Globals.getEventService().fireEvent(new LoginDaysAddEvent(human));
	}
}
