/*
 * Sets up the server's repeating jobs on the shared schedule service. These are an online-count
 * cache refresh each minute, a session check every five minutes, a 200 ms battle tick, a
 * one-second service tick and, when the world server is on, a ping every ten seconds. The
 * one-second tick also drives the local heartbeat executor and checkTimeEvents. checkTimeEvents
 * compares the previous tick time in lastCheckTime with now to fire week, day and hour rollovers.
 * init must run once before any tick, because it seeds lastCheckTime.
 */
package com.elsabex.lj.gameserver.time.task;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.msg.sys.ScheduledMessage;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.across.msg.SchedulePingWorldServer;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTaskExecutor;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTaskExecutorImpl;
import com.elsabex.lj.gameserver.corps.ImpeachPresidentChecker;
import com.elsabex.lj.gameserver.map.SealDemonAndDevilChecker;
import com.elsabex.lj.gameserver.player.OnlinePlayerService;

/**
 * 服务器的定时任务：定时刷新在线人数的缓存，关闭过期的会话，开启跨服时保持与跨服服务器的连接；
 * 驱动各全局服务的心跳（战斗、组队、活动、帮派等）和帮派的每周结算
 */
public class TaskService {

	/** 刷新在线人数的间隔 */
	private static final long ONLINE_NUM_INTERVAL = TimeUtils.MIN;
	/** 检查会话的间隔 */
	private static final long CHECK_SESSION_INTERVAL = 5 * TimeUtils.MIN;
	/** 检查跨服连接的间隔 */
	private static final long PING_WORLD_SERVER_INTERVAL = 10 * TimeUtils.SECOND;
	/** 战斗心跳的间隔 */
	private static final long BATTLE_INTERVAL = 200;
	/** 服务心跳的间隔 */
	private static final long SERVICE_INTERVAL = TimeUtils.SECOND;

	/** 全服的心跳任务 */
	private final HeartbeatTaskExecutor hbTaskExecutor = new HeartbeatTaskExecutorImpl();
	/** 上次服务心跳的时间 */
	private long lastCheckTime;

	public void init() {
		long now = Globals.getTimeService().now();
		Globals.getScheduleService().scheduleWithFixedDelay(new ScheduledMessage(now) {
			@Override
			public void execute() {
				OnlinePlayerService service = Globals.getOnlinePlayerService();
				service.setOnlinePlayerNumCache(service.getOnlinePlayerCount());
			}
		}, ONLINE_NUM_INTERVAL, ONLINE_NUM_INTERVAL);
		Globals.getScheduleService().scheduleWithFixedDelay(new ScheduledMessage(now) {
			@Override
			public void execute() {
				Globals.getOnlinePlayerService().checkISessions();
			}
		}, CHECK_SESSION_INTERVAL, CHECK_SESSION_INTERVAL);
		// Seeded to now so the first service tick sees no rollover. Left at 0, the first tick
		// would see a different week, day and hour and fire every timed event at once.
		lastCheckTime = now;
		hbTaskExecutor.submit(new ImpeachPresidentChecker());
		hbTaskExecutor.submit(new SealDemonAndDevilChecker());
		Globals.getScheduleService().scheduleWithFixedDelay(new ScheduledMessage(now) {
			@Override
			public void execute() {
				// Each call is wrapped by runAll, so an exception in one service still lets the
				// later services run in the same tick.
				runAll(() -> Globals.getBattleService().checkBattleOvertime(),
						() -> Globals.getPvpService().heartBeat(),
						() -> Globals.getTeamService().getTeamBattleLogic().heartBeat(),
						() -> Globals.getTeamPvpService().heartBeat(),
						() -> Globals.getNvnService().heartBeat(),
						() -> Globals.getWizardRaidService().heartBeat());
			}
		}, BATTLE_INTERVAL, BATTLE_INTERVAL);
		Globals.getScheduleService().scheduleWithFixedDelay(new ScheduledMessage(now) {
			@Override
			public void execute() {
				runAll(hbTaskExecutor::onHeartBeat,
						() -> Globals.getCorpsService().upgradeCorpsChecker(),
						() -> Globals.getTeamService().checkTeamMemberAway(),
						() -> Globals.getMallService().onHeartBeat(),
						() -> Globals.getGoodActivityService().checkActivity(),
						() -> Globals.getPetIslandService().checkRefresh(),
						() -> Globals.getMarryService().checkMarryhartbeat(),
						() -> Globals.getOvermanService().checkOvermanhartbeat(),
						TaskService.this::checkTimeEvents);
			}
		}, SERVICE_INTERVAL, SERVICE_INTERVAL);
		if (Globals.getServerConfig().getWorldServerConfig().isTurnOn()) {
			// A zero initial delay pings the world server right away instead of after the first
			// ten seconds.
			Globals.getScheduleService().scheduleWithFixedDelay(new SchedulePingWorldServer(now), 0,
					PING_WORLD_SERVER_INTERVAL);
		}
	}

	/**
	 * 跨周时做帮派维护费和周贡献的结算；进入帮派boss刷新小时时刷新排行榜发奖（只在刷新日生效）；跨天发竞技场排名奖励、刷新车轮战月排行；整点推送限时玩法、刷新魔王化身
	 */
	private void checkTimeEvents() {
		long now = Globals.getTimeService().now();
		// The previous time is read and then replaced before any check, so each rollover fires
		// only once. The next tick compares against this tick's time.
		long last = lastCheckTime;
		lastCheckTime = now;
		if (!TimeUtils.isInSameWeek(last, now)) {
			Globals.getCorpsService().updateCorpsMaintenanceCost();
			Globals.getCorpsService().clearCorpsWeekContributionChecker();
		}
		int hour = Globals.getGameConstants().getCorpsBossRefreshDayOfHour();
		// Fires on the first tick inside the configured hour. Example with hour 5: last 04:59:59
		// and now 05:00:00 fires; the next tick at 05:00:01 has the same day and the same hour, so
		// it does not fire. The day test covers a gap of whole days that lands in that hour again.
		if (TimeUtils.getHourTime(now) == hour && (!TimeUtils.isSameDay(last, now) || TimeUtils.getHourTime(last) != hour)) {
			Globals.getCorpsBossService().refreshCorpsBossRankWeekly("TaskService");
			Globals.getCorpsBossService().refreshCorpsBossCountRankWeekly("TaskService");
		}
		// 跨天时发竞技场排名奖励，刷新车轮战月排行（只在每月1日生效）
		if (!TimeUtils.isSameDay(last, now)) {
			Globals.getArenaService().sendRankReward();
			Globals.getNvnService().refreshNvnRankMonthly("TaskService");
		}
		// 每到整点随机推送限时玩法，刷新魔王化身
		if (TimeUtils.getHourTime(now) != TimeUtils.getHourTime(last) || !TimeUtils.isSameDay(last, now)) {
			Globals.getTimeLimitService().randomPush("TaskService");
			Globals.getDevilIncarnateService().randAddDevilNpc("TaskService");
		}
	}

	/** 依次执行，一个出错不影响其余 */
	private static void runAll(Runnable... tasks) {
		// Each task's Exception is logged and swallowed. An Error is not caught and stops the
		// remaining tasks.
		for (Runnable task : tasks) {
			try {
				task.run();
			} catch (Exception e) {
				Loggers.gameLogger.error("TaskService heartbeat error", e);
			}
		}
	}
}
