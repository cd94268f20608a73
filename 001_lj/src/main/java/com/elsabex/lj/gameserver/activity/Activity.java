/*
 * Holds one configured activity: its id, its current ActivityState and its ActivityTemplate. The
 * three getToday methods turn the template's ready, start and end time calendars into millisecond
 * timestamps by merging them with the time service's current date through
 * TimeUtils.mergeDateAndTime. buildActivityInfo packs the id, the state index and the template's
 * text fields into the object sent to clients.
 */
package com.elsabex.lj.gameserver.activity;

import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.activity.template.ActivityTemplate;
import com.elsabex.lj.gameserver.common.Globals;

import java.util.Calendar;

public class Activity {

	private int activityId;

	/** 当前状态 */
	private ActivityDef.ActivityState state = ActivityDef.ActivityState.NOT_OPEN;

	/** 活动配置 */
	private ActivityTemplate template;

	public int getActivityId() {
		return activityId;
	}

	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}

	public ActivityDef.ActivityState getState() {
		return state;
	}

	public void setState(ActivityDef.ActivityState state) {
		this.state = state;
	}

	public ActivityTemplate getTemplate() {
		return template;
	}

	public void setTemplate(ActivityTemplate template) {
		this.template = template;
	}

	/**
	 * Each call reads the time service again rather than caching a value, and the template must
	 * already be set or these calls and buildActivityInfo cannot run.
	 */
	public long getTodayReadyTime() {
		Calendar nowCal = Calendar.getInstance();
		nowCal.setTimeInMillis(Globals.getTimeService().now());
		Calendar date = TimeUtils.mergeDateAndTime(nowCal, template.getReadyTimeCalendar());
		return date.getTimeInMillis();
	}

	public long getTodayStartTime() {
		Calendar nowCal = Calendar.getInstance();
		nowCal.setTimeInMillis(Globals.getTimeService().now());
		Calendar date = TimeUtils.mergeDateAndTime(nowCal, template.getStartTimeCalendar());
		return date.getTimeInMillis();
	}

	public long getTodayEndTime() {
		Calendar nowCal = Calendar.getInstance();
		nowCal.setTimeInMillis(Globals.getTimeService().now());
		Calendar date = TimeUtils.mergeDateAndTime(nowCal, template.getEndTimeCalendar());
		return date.getTimeInMillis();
	}

	/**
	 * 组装发送到客户端的对象
	 */
	public ActivityInfo buildActivityInfo() {
		ActivityInfo activityInfo = new ActivityInfo();
		activityInfo.setActivityId(activityId);
		activityInfo.setState(state.getIndex());
		activityInfo.setDesc(template.getDesc());
		// isVip is sent as 0 for every activity, whatever the template holds.
		activityInfo.setIsVip(0);
		activityInfo.setName(template.getName());
		activityInfo.setTimeDesc(template.getTimeDesc());
		activityInfo.setIcon(template.getIcon());
		return activityInfo;
	}
}
