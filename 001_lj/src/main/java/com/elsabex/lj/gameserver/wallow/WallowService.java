/*
 * Counts online minutes for players flagged for anti-addiction control. start schedules check once
 * a minute, but only when the server config enables control. Each check adds one minute to each
 * such online player and sends the notice text that WallowLogicalProcessor picks on whole hours.
 * Before adding, the count is cleared if the exit time recorded by onPlayerExit is at least five
 * hours old.
 */
package com.elsabex.lj.gameserver.wallow;

import com.elsabex.lj.core.msg.sys.ScheduledMessage;
import com.elsabex.lj.core.schedule.ScheduleService;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.i18n.LangService;
import com.elsabex.lj.gameserver.player.OnlinePlayerService;
import com.elsabex.lj.gameserver.player.Player;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 防沉迷服务：每分钟累计防沉迷用户的在线时间，按规则提示
 */
public class WallowService {

	/** 检查间隔：1分钟 */
	private static final long CHECK_SPAN = 60 * 1000L;

	private final ScheduleService scheduleService;
	private final WallowLogicalProcessor processor;
	private final LangService langService;
	private final OnlinePlayerService onlinePlayerService;
	/** 防沉迷用户的下线时间 passportId -> 时间 */
	private final Map<String, Long> exitTimes = new ConcurrentHashMap<String, Long>();

	public WallowService(ScheduleService scheduleService, WallowLogicalProcessor processor, LangService langService,
			OnlinePlayerService onlinePlayerService) {
		this.scheduleService = scheduleService;
		this.processor = processor;
		this.langService = langService;
		this.onlinePlayerService = onlinePlayerService;
	}

	/**
	 * 开启防沉迷控制时开始定时检查
	 */
	public void start() {
		if (!Globals.getServerConfig().isWallowControlled()) {
			return;
		}
		// Initial delay and period are both CHECK_SPAN, so the first increment comes one minute
		// after start.
		scheduleService.scheduleWithFixedDelay(new ScheduledMessage(Globals.getTimeService().now()) {
			@Override
			public void execute() {
				check();
			}
		}, CHECK_SPAN, CHECK_SPAN);
	}

	/**
	 * 累计在线防沉迷用户的在线时间，整点时提示
	 */
	protected void check() {
		long now = Globals.getTimeService().now();
		for (Player player : onlinePlayerService.getOnlinePlayers()) {
			if (!player.isWallowPlayer()) {
				continue;
			}
			// Removing rather than reading means the offline gap is judged only once, at the first
			// check after the player returns; later checks find no entry and just keep counting.
			Long exitTime = exitTimes.remove(player.getPassportId());
			if (exitTime != null && processor.needReset(exitTime, now)) {
				player.setAccOnlineTime(0);
			}
			// The count grows by one per tick, so 179 becomes 180, which picks the
			// entering-warning notice with arguments 3 and 0.
			int acc = player.getAccOnlineTime() + 1;
			player.setAccOnlineTime(acc);
			Integer key = processor.getNoticeKey(acc);
			if (key != null) {
				player.sendSystemMessage(langService.readSysLang(key, acc / 60, acc % 60));
			}
		}
	}

	/**
	 * 记录下线时间
	 */
	public void onPlayerExit(String passportId) {
		if (Globals.getServerConfig().isWallowControlled()) {
			// Exit times are kept only under control, matching start, so with control off the map
			// stays empty.
			exitTimes.put(passportId, Globals.getTimeService().now());
		}
	}
}
