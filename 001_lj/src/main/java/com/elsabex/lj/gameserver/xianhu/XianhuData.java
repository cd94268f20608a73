/*
 * Tracks one player's xianhu counts for today, yesterday, this week and last week, plus the extra
 * and rank rewards already claimed. The data is stored as JSON in the role's props. roll must run
 * before the counts are read so that day and week boundaries are applied. The rank board reads the
 * counts through getNum, and the claimed rank list stops a board from paying twice in one period.
 */
package com.elsabex.lj.gameserver.xianhu;

import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.elsabex.lj.gameserver.xianhu.XianhuDef.XianhuRankType;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 一个玩家的仙葫次数，以json存于角色数据
 */
public class XianhuData implements JsonPropDataHolder {
	/** 角色id */
	private long roleId;
	/** 上次更新的时间 */
	private long lastTime;
	/** 今日祝福次数 */
	private int zhufuNum;
	/** 今日祈福次数 */
	private int qifuNum;
	/** 本周祈福次数 */
	private int weekQifuNum;
	/** 昨日祝福次数 */
	private int yesterdayZhufuNum;
	/** 昨日祈福次数 */
	private int yesterdayQifuNum;
	/** 上周祈福次数 */
	private int lastWeekQifuNum;
	/** 今日已领的富贵仙葫数 */
	private int fuguiGotNum;
	/** 今日已领的至尊仙葫数 */
	private int zhizunGotNum;
	/** 本期已领奖的榜 */
	private final List<Integer> rankRewardGot = new ArrayList<Integer>();

	/**
	 * 跨天时今日转为昨日，跨周时本周转为上周
	 * 
	 * @return 是否有变化
	 */
	public boolean roll(long now) {
		boolean changed = false;
		// A lastTime of 0 means never rolled: the first call only stamps the time. The day
		// rollover runs before the week rollover, and both can apply in one call.
		if (lastTime > 0 && !TimeUtils.isSameDay(lastTime, now)) {
			// Yesterday's counts carry over only if the last update was exactly the previous day.
			// If lastTime is Monday and now is Tuesday they carry, but if now is Wednesday they
			// reset to 0, since nothing was done on Tuesday.
			boolean oneDay = TimeUtils.isSameDay(lastTime + TimeUtils.DAY, now);
			yesterdayZhufuNum = oneDay ? zhufuNum : 0;
			yesterdayQifuNum = oneDay ? qifuNum : 0;
			zhufuNum = 0;
			qifuNum = 0;
			fuguiGotNum = 0;
			zhizunGotNum = 0;
			// Integer.valueOf makes this List.remove(Object), which removes the board index rather
			// than the element at that position. This lets yesterday's boards be claimed again in
			// the new period.
			rankRewardGot.remove(Integer.valueOf(XianhuRankType.NORMAL_YESTODAY.getIndex()));
			rankRewardGot.remove(Integer.valueOf(XianhuRankType.LINGXI_YESTODAY.getIndex()));
			changed = true;
		}
		if (lastTime > 0 && !TimeUtils.isInSameWeek(lastTime, now)) {
			// Same idea per week: adding 7 days to lastTime and landing in now's week means the
			// weeks are consecutive. Otherwise last week's count is 0.
			lastWeekQifuNum = TimeUtils.isInSameWeek(lastTime + 7 * TimeUtils.DAY, now) ? weekQifuNum : 0;
			weekQifuNum = 0;
			rankRewardGot.remove(Integer.valueOf(XianhuRankType.LINGXI_LASTWEEK.getIndex()));
			changed = true;
		}
		lastTime = now;
		return changed;
	}

	/** 某榜上的次数 */
	public int getNum(XianhuRankType type) {
		switch (type) {
		case NORMAL_TODAY:
			return zhufuNum;
		case NORMAL_YESTODAY:
			return yesterdayZhufuNum;
		case LINGXI_TODAY:
			return qifuNum;
		case LINGXI_YESTODAY:
			return yesterdayQifuNum;
		case LINGXI_WEEK:
			return weekQifuNum;
		default:
			// The default branch serves LINGXI_LASTWEEK.
			return lastWeekQifuNum;
		}
	}

	public long getRoleId() {
		return roleId;
	}

	public void setRoleId(long roleId) {
		this.roleId = roleId;
	}

	public int getZhufuNum() {
		return zhufuNum;
	}

	public int getQifuNum() {
		return qifuNum;
	}

	/** 祝福一次 */
	public void addZhufu() {
		zhufuNum++;
	}

	/** 祈福一次 */
	public void addQifu() {
		// A qifu counts toward both the daily and the weekly totals.
		qifuNum++;
		weekQifuNum++;
	}

	/** 今日已领的额外奖励数 */
	public int getExtraGotNum(boolean isZhizun) {
		return isZhizun ? zhizunGotNum : fuguiGotNum;
	}

	/** 领取一次额外奖励 */
	public void addExtraGot(boolean isZhizun) {
		if (isZhizun) {
			zhizunGotNum++;
		} else {
			fuguiGotNum++;
		}
	}

	public boolean isRankRewardGot(XianhuRankType type) {
		return rankRewardGot.contains(type.getIndex());
	}

	public void setRankRewardGot(XianhuRankType type) {
		rankRewardGot.add(type.getIndex());
	}

	@Override
	public String toJsonProp() {
		JSONObject json = new JSONObject();
		json.put("lastTime", lastTime);
		// Positions 0 to 7 of this array must stay in the same order as the reads in loadJsonProp.
		json.put("nums", new int[] { zhufuNum, qifuNum, weekQifuNum, yesterdayZhufuNum, yesterdayQifuNum, lastWeekQifuNum,
				fuguiGotNum, zhizunGotNum });
		json.put("rankRewardGot", rankRewardGot);
		return json.toString();
	}

	@Override
	public void loadJsonProp(String value) {
		// Null or empty input leaves every count at its default. roleId is never stored in JSON
		// and is set by the caller.
		if (value == null || value.isEmpty()) {
			return;
		}
		JSONObject json = JSONObject.fromObject(value);
		// A missing lastTime reads as 0, so the next roll only stamps the time and does not reset
		// the counts.
		lastTime = json.optLong("lastTime");
		JSONArray nums = json.getJSONArray("nums");
		zhufuNum = nums.getInt(0);
		qifuNum = nums.getInt(1);
		weekQifuNum = nums.getInt(2);
		yesterdayZhufuNum = nums.getInt(3);
		yesterdayQifuNum = nums.getInt(4);
		lastWeekQifuNum = nums.getInt(5);
		fuguiGotNum = nums.getInt(6);
		zhizunGotNum = nums.getInt(7);
		rankRewardGot.clear();
		JSONArray got = json.getJSONArray("rankRewardGot");
		for (int i = 0; i < got.size(); i++) {
			rankRewardGot.add(got.getInt(i));
		}
	}
}
