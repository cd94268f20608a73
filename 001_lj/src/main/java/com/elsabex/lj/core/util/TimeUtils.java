/*
 * Date formatting plus calendar-day and week arithmetic on millisecond timestamps, all in the JVM
 * default time zone. The same-day, day-count and week-start checks are built on getBeginOfDay's
 * midnights, and weeks start on Monday through getDayOfTheWeekNum.
 */
package com.elsabex.lj.core.util;

import com.elsabex.lj.core.time.TimeService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具，一周从周一开始
 */
public class TimeUtils {
	/** 一秒的毫秒数 */
	public static final long SECOND = 1000L;
	/** 一分钟的毫秒数 */
	public static final long MIN = 60 * SECOND;
	/** 一小时的毫秒数 */
	public static final long HOUR = 60 * MIN;
	/** 一天的毫秒数 */
	public static final long DAY = 24 * HOUR;

	/** yyyy-MM-dd HH:mm:ss */
	public static String formatYMDHMSTime(long time) {
		// Each call builds a new SimpleDateFormat because instances are not thread-safe.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
	}

	/** yyyy-MM-dd HH:mm */
	public static String formatYMDHMTime(long time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
	}

	/** yyyy-MM-dd */
	public static String formatYMDTime(long time) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
	}

	private static Calendar calendar(long time) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(time);
		return cal;
	}

	/** 指定时间所在天的0点 */
	public static long getBeginOfDay(long time) {
		Calendar cal = calendar(time);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}

	/** 今天0点 */
	public static long getTodayBegin(TimeService timeService) {
		return getBeginOfDay(timeService.now());
	}

	/** 星期几：周一为0，周日为6 */
	public static int getDayOfTheWeekNum(long time) {
		// DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so Monday gives (2+5)%7 = 0 and Sunday
		// gives (1+5)%7 = 6.
		return (calendar(time).get(Calendar.DAY_OF_WEEK) + 5) % 7;
	}

	/** 小时（0-23） */
	public static int getHourTime(long time) {
		return calendar(time).get(Calendar.HOUR_OF_DAY);
	}

	/** 从time所在天到now所在天经过的天数 */
	public static int getSoFarWentDays(long time, long now) {
		// Rounding absorbs 23- or 25-hour days at daylight-saving changes. E.g. from 23:00 one day
		// to 01:00 two days later gives 2; the result is negative when now is earlier.
		return (int) Math.round((getBeginOfDay(now) - getBeginOfDay(time)) / (double) DAY);
	}

	/** 是否为当月1号 */
	public static boolean isFirstDayOfMonth(long time) {
		return calendar(time).get(Calendar.DAY_OF_MONTH) == 1;
	}

	/** 是否同一天 */
	public static boolean isSameDay(long time1, long time2) {
		return getBeginOfDay(time1) == getBeginOfDay(time2);
	}

	/** 是否同一周（周一开始） */
	public static boolean isInSameWeek(long time1, long time2) {
		return getBeginOfWeek(time1) == getBeginOfWeek(time2);
	}

	private static long getBeginOfWeek(long time) {
		Calendar cal = calendar(getBeginOfDay(time));
		// Steps back from that day's midnight by the weekday number, e.g. 3 days from a Thursday,
		// landing on Monday's midnight.
		cal.add(Calendar.DAY_OF_MONTH, -getDayOfTheWeekNum(time));
		return cal.getTimeInMillis();
	}

	/** 取date的年月日和time的时分秒组成新的时间 */
	public static Calendar mergeDateAndTime(Calendar date, Calendar time) {
		// Works on a clone, so neither argument is changed.
		Calendar cal = (Calendar) date.clone();
		cal.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
		cal.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
		cal.set(Calendar.SECOND, time.get(Calendar.SECOND));
		cal.set(Calendar.MILLISECOND, time.get(Calendar.MILLISECOND));
		return cal;
	}
}
