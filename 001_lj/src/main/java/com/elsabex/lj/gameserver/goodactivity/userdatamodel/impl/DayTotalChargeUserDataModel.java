/*
 * Tracks a player's diamond charge for today and, for each target, on how many separate days that
 * day's charge met the target amount. onPlayerDoEvent passes each positive charge to onCharge.
 * onCharge rolls the daily total over on a new day, raises each target's day count at most once a
 * day, marks the target reached when enough days are counted, and saves. paramToJsonStr and
 * paramFromJson store the three persisted fields as short-keyed JSON and read them back.
 */
package com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl;

import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.PlayerChargeDiamondEvent;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.target.impl.DayTotalChargeTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.DayTotalChargeUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.AbstractGoodActivityUserDataModel;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 
 * 每日累计充值
 * 
 */
public class DayTotalChargeUserDataModel extends AbstractGoodActivityUserDataModel {

	/**
	 * Event type this model registers for; getBindEventType returns it so that diamond charge
	 * events are the ones routed to onPlayerDoEvent.
	 */
	public static EventType BIND_EVENT_TYPE = EventType.PlayerChargeDiamondEvent;

	// 今日累计充值额度key
	public static final String TOTAY_TOTAL_CHARGE_KEY = "1";
	// 上次更新累计充值时间key
	public static final String LAST_UPDATE_CHARGE_TIME_KEY = "2";
	// 每天充值map相关key
	public static final String CHARGE_DAY_MAP_KEY = "3";
	public static final String DAY_CHARGE_INFO_KEY = "4";
	public static final String DAY_CHARGE_INFO_NUM_KEY = "5";
	public static final String DAY_CHARGE_INFO_TIME_KEY = "6";

	// --------------作为需要记录数据库的数据以下，记得保存时，调用save()方法同步数据库
	// 今日累计充值额度
	protected int toadyTotalCharge;
	// 上次更新累计充值时间
	protected long lastUpdateChargeTime;
	// 每天充值信息 key为targetId，记录累计充值天数，默认为0，记录上次更新时间。
	protected Map<Integer, DayChargeInfo> chargeDayMap = new HashMap<Integer, DayChargeInfo>();

	// ----------------------------------------------------------------------------

	public DayTotalChargeUserDataModel(DayTotalChargeUserGoodActivity userActivity) {
		super(userActivity);
	}

	@Override
	public EventType getBindEventType() {
		return BIND_EVENT_TYPE;
	}

	@Override
	public boolean onPlayerDoEvent(Event<?> e) {
		// Unrelated events and charges of zero or less return false without saving anything.
		boolean updateFlag = false;
		if (!isCareEvent(e)) {
			return updateFlag;
		}
		PlayerChargeDiamondEvent event = (PlayerChargeDiamondEvent) e;
		int chargeNum = event.getChargeDiamond();
		if (chargeNum <= 0) {
			return updateFlag;
		}
		updateFlag = onCharge(chargeNum);
		return updateFlag;
	}

	/**
	 * 充值
	 * 
	 * @param chargeNum
	 * @return
	 */
	protected boolean onCharge(int chargeNum) {
		// Example: a target needs 100 a day for 3 days. A charge of 60 is below 100, so the target
		// is skipped. Another 50 the same day makes 110, and since the day time stored for the
		// target is on another day, its count goes from 0 to 1. Further charges that day leave the
		// count at 1.
		long now = Globals.getTimeService().now();
		// 是不是同一天
		if (!TimeUtils.isSameDay(now, lastUpdateChargeTime)) {
			// On the first charge of a new day the total restarts from this charge and the day
			// stamp moves to now; later charges on the same day only add to it.
			toadyTotalCharge = chargeNum;
			lastUpdateChargeTime = now;
		} else {
			toadyTotalCharge += chargeNum;
		}

		Collection<AbstractGoodActivityTargetUnit> targetList = getUserActivity().getGoodActivity().getTargetList();
		for (AbstractGoodActivityTargetUnit target : targetList) {
			DayTotalChargeTargetUnit curTarget = (DayTotalChargeTargetUnit) target;
			int targetId = curTarget.getTargetId();
			int needChargeNum = curTarget.getChargeNum();
			int needDayNum = curTarget.getDayNum();
			// 成就不存在单结果重复领取
			if (hasUnGiveBonus(targetId)) {
				continue;
			}
			// 未达充值金额，继续
			if (toadyTotalCharge < needChargeNum) {
				continue;
			}
			DayChargeInfo dcInfo = chargeDayMap.get(targetId);
			if (dcInfo == null) {
				// 不存在容错处理
				dcInfo = new DayChargeInfo();
				chargeDayMap.put(targetId, dcInfo);
			}
			if (!TimeUtils.isSameDay(now, dcInfo.getLastUpdateDayNumTime())) {
				// 不是同一天更新当前累计充值天数
				dcInfo.setDayNum(dcInfo.getDayNum() + 1);
			}
			// 如果达到成就条件
			if (dcInfo.getDayNum() >= needDayNum) {
				setReachNumOne(targetId);
			}
		}

		// Saves and returns true for every positive charge, even when no target changed.
		save();
		return true;
	}

	@Override
	public int getCurNum(int targetId) {
		int dayNum = 0;
		DayChargeInfo dcInfo = chargeDayMap.get(targetId);
		if (dcInfo != null) {
			dayNum = dcInfo.getDayNum();
		}
		return dayNum;
	}

	@Override
	public int getCurNumSecond(int targetId) {
		int chargeNum = 0;
		AbstractGoodActivityTargetUnit target = getUserActivity().getGoodActivity().getTargetUnit(targetId);
		if (target != null) {
			DayTotalChargeTargetUnit curTarget = (DayTotalChargeTargetUnit) target;
			int needDayNum = curTarget.getDayNum();
			int needChargeNum = curTarget.getChargeNum();
			int dayNum = 0;
			long dayNumTime = 0;
			DayChargeInfo dcInfo = chargeDayMap.get(targetId);
			if (dcInfo != null) {
				dayNum = dcInfo.getDayNum();
				dayNumTime = dcInfo.getLastUpdateDayNumTime();
			}
			long now = Globals.getTimeService().now();
			// 最后一天，而且今天那边正好达标
			if (dayNum == needDayNum - 1 && !TimeUtils.isSameDay(now, dayNumTime)
					&& TimeUtils.isSameDay(now, lastUpdateChargeTime)) {
				chargeNum = toadyTotalCharge;
			}
			// 真正达到天数
			if (dayNum >= needDayNum) {
				chargeNum = needChargeNum;
			}
		}
		return chargeNum;
	}

	@Override
	public String paramToJsonStr() {
		// Writes {"1": today's total, "2": last charge day time, "3": [{"4": target id, "5": day
		// count, "6": last count time}, ...]}; map entries whose value is null are left out.
		JSONObject jsonObj = new JSONObject();
		jsonObj.put(TOTAY_TOTAL_CHARGE_KEY, toadyTotalCharge);
		jsonObj.put(LAST_UPDATE_CHARGE_TIME_KEY, lastUpdateChargeTime);
		JSONArray jsonArr = new JSONArray();
		for (Map.Entry<Integer, DayChargeInfo> entry : chargeDayMap.entrySet()) {
			JSONObject json = new JSONObject();
			if (entry.getValue() == null) {
				continue;
			}
			json.put(DAY_CHARGE_INFO_KEY, entry.getKey());
			json.put(DAY_CHARGE_INFO_NUM_KEY, entry.getValue().getDayNum());
			json.put(DAY_CHARGE_INFO_TIME_KEY, entry.getValue().getLastUpdateDayNumTime());
			jsonArr.add(json);
		}
		jsonObj.put(CHARGE_DAY_MAP_KEY, jsonArr);

		return jsonObj.toString();
	}

	@Override
	public void paramFromJson(String jsonStr) {
		// A null or empty string, or an empty JSON object, leaves every field at its current
		// value.
		if (jsonStr == null || jsonStr.equalsIgnoreCase("")) {
			return;
		}
		JSONObject jsonObj = JSONObject.fromObject(jsonStr);
		if (jsonObj == null || jsonObj.isNullObject() || jsonObj.isEmpty()) {
			return;
		}
		toadyTotalCharge = JsonUtils.getInt(jsonObj, TOTAY_TOTAL_CHARGE_KEY);
		lastUpdateChargeTime = JsonUtils.getLong(jsonObj, LAST_UPDATE_CHARGE_TIME_KEY);

		JSONArray jsonArr = JsonUtils.getJSONArray(jsonObj, CHARGE_DAY_MAP_KEY);
		if (jsonArr == null || jsonArr.isEmpty()) {
			return;
		}
		for (int i = 0; i < jsonArr.size(); i++) {
			JSONObject json = jsonArr.getJSONObject(i);
			if (json == null || json.isNullObject() || json.isEmpty()) {
				continue;
			}
			int k = JsonUtils.getInt(json, DAY_CHARGE_INFO_KEY);
			int dayNum = JsonUtils.getInt(json, DAY_CHARGE_INFO_NUM_KEY);
			long time = JsonUtils.getLong(json, DAY_CHARGE_INFO_TIME_KEY);
			// setDayNum stamps the current time, so the stored time has to be set after it or it
			// would be overwritten.
			DayChargeInfo dcInfo = new DayChargeInfo();
			dcInfo.setDayNum(dayNum);
			dcInfo.setLastUpdateDayNumTime(time);
			chargeDayMap.put(k, dcInfo);
		}
	}

	protected static class DayChargeInfo {
		// 累计充值天数
		protected int dayNum;
		// 上次记录累计发天数时间
		protected long lastUpdateDayNumTime;

		public int getDayNum() {
			return dayNum;
		}

		/**
		 * Changing the count also stamps the current time, which onCharge checks so that a target
		 * gains at most one day per calendar day.
		 */
		public void setDayNum(int dayNum) {
			this.dayNum = dayNum;
			// 设置累计充值天数更新时间
			setLastUpdateDayNumTime(Globals.getTimeService().now());
		}

		public long getLastUpdateDayNumTime() {
			return lastUpdateDayNumTime;
		}

		public void setLastUpdateDayNumTime(long lastUpdateDayNumTime) {
			this.lastUpdateDayNumTime = lastUpdateDayNumTime;
		}

	}

	@Override
	public boolean needHideOnNothingToDo() {
		return true;
	}

}
