/*
 * Turns a past timestamp or a duration in milliseconds into a localized phrase read through the
 * global language service. A single shared instance is reached through the static accessor.
 * Neither method keeps state: timeDifferenceStr compares its argument against the time service's
 * current clock, and getTimeUnitsStr expresses a duration in its largest whole unit.
 */
package com.elsabex.lj.gameserver.util;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 获取时间差
 * 
 */
public class TimeDifferenceStr {

	private static final TimeDifferenceStr timeDifferenceStr = new TimeDifferenceStr();

	private TimeDifferenceStr() {

	}

	public static TimeDifferenceStr getTimeDifferenceStrInstance() {
		return timeDifferenceStr;
	}

	/**
	 * 根据给定时间距当前的间隔返回描述字符串 0-1小时:一小时前 1-3小时:三小时前 之后按经过的天数:1天前 2天前
	 * 3天前 超过三天
	 * 
	 * @param time 给定时间(毫秒)
	 * @return 描述字符串
	 */
	public String timeDifferenceStr(Long time) {
		long timeNow = Globals.getTimeService().now();
		// The elapsed milliseconds are cut to whole minutes by integer division, so 179 minutes 59
		// seconds gives 179, which still falls in the three-hour phrase. A time later than now
		// gives a negative difference and returns the one-hour phrase. A null argument fails on
		// unboxing.
		long times = timeNow - time;
		long timeDifference = times / 60000;

		// 一小时前
		if (timeDifference < 60) {
			return Globals.getLangService().readSysLang(
					LangConstants.TIME_ONHOUR_DIR_STR);
		} else
		// 三小时前
		if (timeDifference < 180) {
			return Globals.getLangService().readSysLang(
					LangConstants.TIME_THREEHOUR_DIR_STR);
		} else {
			// Past three hours, the phrase depends on the day count from
			// TimeUtils.getSoFarWentDays rather than on elapsed minutes; a count of 0 still maps
			// to the one-day phrase.
			int days = TimeUtils.getSoFarWentDays(time.longValue(), timeNow);
			if (days < 1) {
				return Globals.getLangService().readSysLang(
						LangConstants.TIME_ONEDAY_DIR_STR);
			} else if (days < 2) {
				return Globals.getLangService().readSysLang(
						LangConstants.TIME_TWODAY_DIR_STR);
			} else if (days < 3) {
				return Globals.getLangService().readSysLang(
						LangConstants.TIME_THREEDAY_DIR_STR);
			} else {
				return Globals.getLangService().readSysLang(
						LangConstants.TIME_OUTTHREEDAY_DIR_STR);
			}
		}
	}

	public String getTimeUnitsStr(long time) {

		int dissolveGuilTime = 0;
		int dissolveGuilTimeStr = 0;
		// Picks the largest unit with a non-zero whole count and drops the remainder: 5400000
		// gives 1 hour, 90000 gives 1 minute, and 999 gives 0 seconds.
		if (time / 3600000 > 0) {
			dissolveGuilTime = (int) (time / 3600000);
			dissolveGuilTimeStr = LangConstants.HOUR_TIME_STR;
		} else if (time / 60000 > 0) {
			dissolveGuilTime = (int) time / 60000;
			dissolveGuilTimeStr = LangConstants.MINUTE_TIME_STR;
		} else {
			dissolveGuilTime = (int) time / 1000;
			dissolveGuilTimeStr = LangConstants.SECOND_TIME_STR;
		}
		String timeStr = new StringBuilder().append(dissolveGuilTime)
				.append(Globals.getLangService().readSysLang(dissolveGuilTimeStr))
				.toString();
		return timeStr;
	}

}
