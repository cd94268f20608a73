package com.elsabex.lj.gameserver.activity;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.annotation.SyncOper;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.activity.msg.GCActivityList;
import com.elsabex.lj.gameserver.activity.template.ActivityTemplate;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;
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

	/**
	 * Builds one Activity per cached template, keyed by the template id; an isOpen value of
	 * exactly 1 starts it at NOT_OPEN, and any other value starts it at CLOSE.
	 */
	@SyncOper
	public void init() {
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
	 * 当前活动是否结束，功能否可开启
	 * 
	 * @param activityId
	 * @return
	 */
	public boolean activityIsOpen(int activityId) {
		Activity activity = allActivity.get(activityId);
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
		activity.setState(state);
		// Every online player with a Human gets the activity UI function refreshed, so the client
		// sees the new state right away.
		try {
			Collection<Long> onlinePlayerIdList = Globals.getOnlinePlayerService().getAllOnlinePlayerRoleUUIDs();
			for (Long playerId : onlinePlayerIdList) {
				Player player = Globals.getOnlinePlayerService().getPlayer(playerId);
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
		// With no activities, returns early so no empty list message goes out.
		if (allActivity.isEmpty()) {
			return;
		}

		List<ActivityInfo> activityList = new ArrayList<ActivityInfo>();
		for (Activity activity : allActivity.values()) {
			// Activities whose function the player has not unlocked are left out of the list.
			if (!Globals.getFuncService().hasOpenedFunc(human, activity.getTemplate().getFuncType())) {
				continue;
			}

			ActivityInfo activityInfo = activity.buildActivityInfo();
			activityList.add(activityInfo);
		}

		// No message is sent when the player can see none of the activities.
		if (activityList.size() > 0) {
			GCActivityList gcActivityList = new GCActivityList(activityList.toArray(new ActivityInfo[0]));
			human.sendMessage(gcActivityList);
		}
	}

	/**
	 * Resets every activity to NOT_OPEN, including ones that started as CLOSE from an isOpen value
	 * other than 1.
	 */
	public void refreshActivity() {
		for (Activity activity : allActivity.values()) {
			activity.setState(ActivityDef.ActivityState.NOT_OPEN);
		}
		return;
	}

	/**
	 * Returns the live map itself, so callers that change it change the service's state.
	 */
	public Map<Integer, Activity> getAllActivity() {
		return allActivity;
	}
}
