package com.elsabex.lj.gameserver.time.task;

import com.elsabex.lj.core.msg.sys.ScheduledMessage;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.across.msg.SchedulePingWorldServer;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.OnlinePlayerService;

/**
 * 服务器的定时任务：定时刷新在线人数的缓存，关闭过期的会话，开启跨服时保持与跨服服务器的连接
 */
public class TaskService {

	/** 刷新在线人数的间隔 */
	private static final long ONLINE_NUM_INTERVAL = TimeUtils.MIN;
	/** 检查会话的间隔 */
	private static final long CHECK_SESSION_INTERVAL = 5 * TimeUtils.MIN;
	/** 检查跨服连接的间隔 */
	private static final long PING_WORLD_SERVER_INTERVAL = 10 * TimeUtils.SECOND;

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
		if (Globals.getServerConfig().getWorldServerConfig().isTurnOn()) {
			Globals.getScheduleService().scheduleWithFixedDelay(new SchedulePingWorldServer(now), 0,
					PING_WORLD_SERVER_INTERVAL);
		}
	}
}
