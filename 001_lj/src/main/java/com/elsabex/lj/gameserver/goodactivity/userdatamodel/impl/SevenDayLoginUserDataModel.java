/*
 * Counts the distinct days on which the player logged in and marks each target reached once its
 * need number is at or below that count. A day is counted at most once, checked against the time
 * of the last counted login, both on the login-days event and on joining. loginDays and
 * lastLoginTime are stored together as the parameter string.
 */
package com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl;

import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.target.impl.NumTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.SevenDayLoginUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.AbstractGoodActivityUserDataModel;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 七日登录：活动期间每天登录计一天，天数达到目标即达成
 */
public class SevenDayLoginUserDataModel extends AbstractGoodActivityUserDataModel {
	/** 已登录天数 */
	protected int loginDays;
	/** 上次计数的时间 */
	protected long lastLoginTime;

	public SevenDayLoginUserDataModel(SevenDayLoginUserGoodActivity userActivity) {
		super(userActivity);
	}

	@Override
	public EventType getBindEventType() {
		return EventType.LoginDaysAdd;
	}

	@Override
	public boolean onPlayerDoEvent(Event<?> e) {
		return isCareEvent(e) && onLogin();
	}

	@Override
	public boolean autoJoin(Human human) {
		// Joining runs the same day count, so the joining day is counted at once unless it was
		// already counted.
		return onLogin();
	}

	/** 当天第一次登录时天数加一 */
	protected boolean onLogin() {
		long now = Globals.getTimeService().now();
		// A second call on the same day, as decided by TimeUtils.isSameDay, changes nothing; for
		// example, logins in the morning and evening of one day add a single day.
		if (TimeUtils.isSameDay(now, lastLoginTime)) {
			return false;
		}
		lastLoginTime = now;
		// Days need not be consecutive: any later day adds exactly one, however long the gap.
		loginDays++;
		for (AbstractGoodActivityTargetUnit unit : getUserActivity().getGoodActivity().getTargetList()) {
			// Every target must be a NumTargetUnit, or the cast fails.
			if (loginDays >= ((NumTargetUnit) unit).getNeedNum()) {
				setReachNumOne(unit.getTargetId());
			}
		}
		// Always saves after counting a new day, since both loginDays and lastLoginTime changed.
		save();
		return true;
	}

	@Override
	public int getCurNum(int targetId) {
		return loginDays;
	}

	@Override
	public String paramToJsonStr() {
		// Written as days, a comma, then the time value; for example, loginDays 3 gives "3,"
		// followed by the time.
		return loginDays + "," + lastLoginTime;
	}

	@Override
	public void paramFromJson(String jsonStr) {
		if (jsonStr != null && !jsonStr.isEmpty()) {
			// Expects exactly the two comma-separated parts written by paramToJsonStr; a string
			// without a comma throws ArrayIndexOutOfBoundsException at parts[1].
			String[] parts = jsonStr.split(",");
			loginDays = Integer.parseInt(parts[0]);
			lastLoginTime = Long.parseLong(parts[1]);
		}
	}
}
