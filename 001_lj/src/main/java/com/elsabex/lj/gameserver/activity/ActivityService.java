/*
 * Keeps one Activity per activity template and drives their daily ready, start and end phases.
 * init must run first: it binds a click function to each ActivityType constant and fills the map.
 * start then catches up on phases already reached today and schedules checkActivity to run every
 * second over the time since the last check, so each phase time fires once. putActivityMessage
 * turns a phase into a type-specific message handed to the common scene. The remaining methods
 * read or change state and push the activity list or UI changes to players.
 */
package com.elsabex.lj.gameserver.activity;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.annotation.SyncOper;
import com.elsabex.lj.core.msg.sys.ScheduledMessage;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.activity.function.AbstractActivityMessage;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.activity.function.ActivityTask;
import com.elsabex.lj.gameserver.activity.function.CorpsWarActivityFunction;
import com.elsabex.lj.gameserver.activity.function.ExamActivityFunction;
import com.elsabex.lj.gameserver.activity.function.NvnActivityFunction;
import com.elsabex.lj.gameserver.activity.function.PetIslandActivityFunction;
import com.elsabex.lj.gameserver.activity.msg.GCActivityList;
import com.elsabex.lj.gameserver.activity.template.ActivityTemplate;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corpswar.activity.CorpsWarEndMessage;
import com.elsabex.lj.gameserver.corpswar.activity.CorpsWarReadyMessage;
import com.elsabex.lj.gameserver.corpswar.activity.CorpsWarStartMessage;
import com.elsabex.lj.gameserver.exam.ExamDef.ExamType;
import com.elsabex.lj.gameserver.exam.activity.ExamEndMessage;
import com.elsabex.lj.gameserver.exam.activity.ExamReadyMessage;
import com.elsabex.lj.gameserver.exam.activity.ExamStartMessage;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.map.activity.PetIslandEndMessage;
import com.elsabex.lj.gameserver.map.activity.PetIslandReadyMessage;
import com.elsabex.lj.gameserver.map.activity.PetIslandStartMessage;
import com.elsabex.lj.gameserver.nvn.activity.NvnEndMessage;
import com.elsabex.lj.gameserver.nvn.activity.NvnReadyMessage;
import com.elsabex.lj.gameserver.nvn.activity.NvnStartMessage;
import com.elsabex.lj.gameserver.player.Player;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 活动接口类
 * 
 */
public class ActivityService {

	/** 公会争霸赛ID */
	public static final int CorpsWarId = 1;

	/** 世界BOSS */
	public static final int WorldBossWarId = 2;

	/** 抢地盘 */
	public static final int BunId = 3;

	/** 交友赛 */
	public static final int MonsterWarId = 5;

	/**
	 * 活动配置表
	 */
	protected Map<Integer, Activity> allActivity = new HashMap<Integer, Activity>();

	/** 上次检查活动时间的时间 */
	private long lastCheckTime;

	/**
	 * The function set on each ActivityType constant is one value for the whole process, since
	 * enum constants are single instances; the exam entry is bound to ExamType.PROVINCIAL.
	 */
	@SyncOper
	public void init() {
		ActivityDef.ActivityType.EXAM.setFunction(new ExamActivityFunction(ExamType.PROVINCIAL));
		ActivityDef.ActivityType.CORPS_WAR.setFunction(new CorpsWarActivityFunction());
		ActivityDef.ActivityType.NVN.setFunction(new NvnActivityFunction());
		ActivityDef.ActivityType.PET_ISLAND.setFunction(new PetIslandActivityFunction());
		Map<Integer, ActivityTemplate> activityTemplateMap = Globals.getTemplateCacheService().getAll(ActivityTemplate.class);
		for (Map.Entry<Integer, ActivityTemplate> entry : activityTemplateMap.entrySet()) {
			Activity activity = new Activity();
			activity.setActivityId(entry.getKey());
			activity.setTemplate(entry.getValue());
			// 是否开启
			ActivityDef.ActivityState state = (entry.getValue().getIsOpen() == 1) ? ActivityDef.ActivityState.NOT_OPEN : ActivityDef.ActivityState.CLOSE;
			activity.setState(state);
			allActivity.put(entry.getKey(), activity);
		}
	}

	/**
	 * 服务器启动后在主线程中调用：今天已到准备、开始时间而未结束的活动补上准备、开始，此后每秒检查一次活动时间
	 */
	public void start() {
		long now = Globals.getTimeService().now();
		for (Activity activity : allActivity.values()) {
			// An activity already past today's end is skipped entirely, so a server booted after
			// it ended sends no end message for it.
			if (activity.getState() == ActivityDef.ActivityState.CLOSE || now >= activity.getTodayEndTime()) {
				continue;
			}
			// Example: ready 19:50, start 20:00, end 21:00 and a boot at 20:10 sends READY then
			// OPENING in that order; a boot at 19:55 sends only READY and leaves the 20:00 start
			// to checkActivity.
			if (now >= activity.getTodayReadyTime()) {
				putActivityMessage(activity, ActivityDef.ActivityState.READY);
			}
			if (now >= activity.getTodayStartTime()) {
				putActivityMessage(activity, ActivityDef.ActivityState.OPENING);
			}
		}
		// Seeding lastCheckTime with now makes the first window begin after now, so a phase time
		// equal to now that was just sent above is not sent again.
		lastCheckTime = now;
		// Each run checks (lastCheckTime, time] and then moves lastCheckTime forward, so
		// consecutive windows meet without gap or overlap; it repeats at a TimeUtils.SECOND delay.
		Globals.getScheduleService().scheduleWithFixedDelay(new ScheduledMessage(now) {
			@Override
			public void execute() {
				long time = Globals.getTimeService().now();
				checkActivity(lastCheckTime, time);
				lastCheckTime = time;
			}
		}, TimeUtils.SECOND, TimeUtils.SECOND);
	}

	/**
	 * 今天的准备、开始、结束时间落在(from, to]内的活动，依次交给场景执行准备、开始、结束消息
	 */
	public void checkActivity(long from, long to) {
		// Phase times are recomputed from the current clock on every call.
		for (Activity activity : allActivity.values()) {
			if (activity.getState() == ActivityDef.ActivityState.CLOSE) {
				continue;
			}
			// The window excludes from and includes to. Example: from = 10:00:00.000, to =
			// 10:00:01.002 and a start at 10:00:01.000 fires OPENING; the next call has from =
			// 10:00:01.002, so it cannot fire again. If one window spans several phase times they
			// fire in READY, OPENING, FINISHED order.
			if (from < activity.getTodayReadyTime() && activity.getTodayReadyTime() <= to) {
				putActivityMessage(activity, ActivityDef.ActivityState.READY);
			}
			if (from < activity.getTodayStartTime() && activity.getTodayStartTime() <= to) {
				putActivityMessage(activity, ActivityDef.ActivityState.OPENING);
			}
			if (from < activity.getTodayEndTime() && activity.getTodayEndTime() <= to) {
				putActivityMessage(activity, ActivityDef.ActivityState.FINISHED);
			}
		}
	}

	/**
	 * 按活动类型建准备、开始或结束消息，由活动任务交给场景执行
	 */
	private void putActivityMessage(Activity activity, ActivityDef.ActivityState state) {
		ActivityTemplate tpl = activity.getTemplate();
		AbstractActivityMessage msg = null;
		// Any state other than READY or OPENING builds the end message, so FINISHED maps there;
		// this method does not store the state on the Activity.
		switch (ActivityDef.ActivityType.valueOf(tpl.getActivityType())) {
		case EXAM:
			msg = state == ActivityDef.ActivityState.READY ? new ExamReadyMessage(tpl)
					: state == ActivityDef.ActivityState.OPENING ? new ExamStartMessage(tpl) : new ExamEndMessage(tpl);
			break;
		case CORPS_WAR:
			msg = state == ActivityDef.ActivityState.READY ? new CorpsWarReadyMessage(tpl)
					: state == ActivityDef.ActivityState.OPENING ? new CorpsWarStartMessage(tpl) : new CorpsWarEndMessage(tpl);
			break;
		case PET_ISLAND:
			msg = state == ActivityDef.ActivityState.READY ? new PetIslandReadyMessage(tpl)
					: state == ActivityDef.ActivityState.OPENING ? new PetIslandStartMessage(tpl) : new PetIslandEndMessage(tpl);
			break;
		case NVN:
			msg = state == ActivityDef.ActivityState.READY ? new NvnReadyMessage(tpl)
					: state == ActivityDef.ActivityState.OPENING ? new NvnStartMessage(tpl) : new NvnEndMessage(tpl);
			break;
		// Types outside the four cases leave msg null and nothing is handed on.
		default:
			break;
		}
		if (msg != null) {
			// run is called directly, not on another thread, so the message reaches the common
			// scene within this call.
			new ActivityTask(msg).run();
		}
	}

	/**
	 * 当前活动是否结束，功能否可开启
	 * 
	 * @param activityId
	 * @return
	 */
	public boolean activityIsOpen(int activityId) {
		Activity activity = allActivity.get(activityId);
		// Only OPENING counts as open; READY, FINISHED, CLOSE, NOT_OPEN or an unknown id all give
		// false.
		if (activity != null && activity.getState().equals(ActivityDef.ActivityState.OPENING)) {
			return true;
		}
		return false;
	}

	/**
	 * 设置活动状态
	 */
	public boolean setActivityState(int activityId, ActivityDef.ActivityState state) {
		Activity activity = allActivity.get(activityId);
		if (activity == null) {
			return false;
		}
		// The state changes before any player is told, so anything reading it during the
		// ACTIVITY_UI notifications gets the new value. A failure while notifying is logged and
		// swallowed and the method still returns true; false means only that the id is unknown.
		activity.setState(state);
		try {
			Collection<Long> onlinePlayerIdList = Globals.getOnlinePlayerService().getAllOnlinePlayerRoleUUIDs();
			for (Long playerId : onlinePlayerIdList) {
				Player player = Globals.getOnlinePlayerService().getPlayer(playerId);
				// Online players with no Human are passed over.
				if (player != null && player.getHuman() != null) {
					Globals.getFuncService().onFuncChanged(player.getHuman(), FuncDef.FuncTypeEnum.ACTIVITY_UI);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Loggers.playerLogger.error("setActivityState error=" + e.getMessage());
		}

		return true;
	}

	/**
	 * 获取活动
	 * 
	 * @param activityId
	 * @return
	 */
	public Activity getActivity(int activityId) {
		return allActivity.get(activityId);
	}

	/**
	 * 玩家登陆后通知等级限制内现有活动
	 */
	public void noticeActivity(Human human) {
		if (allActivity.isEmpty()) {
			return;
		}

		List<ActivityInfo> activityList = new ArrayList<ActivityInfo>();
		for (Activity activity : allActivity.values()) {
			// An activity is listed only when the human has opened its template's funcType; if
			// none qualify, no message is sent.
			if (!Globals.getFuncService().hasOpenedFunc(human, activity.getTemplate().getFuncType())) {
				continue;
			}

			ActivityInfo activityInfo = activity.buildActivityInfo();
			activityList.add(activityInfo);
		}

		if (activityList.size() > 0) {
			GCActivityList gcActivityList = new GCActivityList(activityList.toArray(new ActivityInfo[0]));
			human.sendMessage(gcActivityList);
		}
	}

	/**
	 * Puts every activity back to NOT_OPEN, whatever its current state.
	 */
	public void refreshActivity() {
		for (Activity activity : allActivity.values()) {
			activity.setState(ActivityDef.ActivityState.NOT_OPEN);
		}
		return;
	}

	/**
	 * Returns the internal map itself, so changes made by a caller change the service's own data.
	 */
	public Map<Integer, Activity> getAllActivity() {
		return allActivity;
	}
}
