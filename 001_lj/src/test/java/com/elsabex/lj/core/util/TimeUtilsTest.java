/*
 * Checks TimeUtils week and day calculations on local-time instants built by time(). Weeks start
 * on Monday and days start at midnight.
 */
package com.elsabex.lj.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class TimeUtilsTest {

	private static long time(int year, int month, int day, int hour) {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		// Calendar months are zero-based, hence month - 1. clear() first removes the current time,
		// so seconds and milliseconds are zero.
		cal.set(year, month - 1, day, hour, 0);
		return cal.getTimeInMillis();
	}

	/** 周榜按周一开始的自然周刷新，周日为6 */
	@Test
	public void weekStartsOnMonday() {
		long sunday = time(2024, 3, 10, 23);
		long monday = time(2024, 3, 11, 0);
		// The first instant falls on a Sunday and the second on the following Monday, so they lie
		// on either side of a week boundary.
		assertEquals(6, TimeUtils.getDayOfTheWeekNum(sunday));
		assertEquals(0, TimeUtils.getDayOfTheWeekNum(monday));
		// The Monday six days before that Sunday night is still in the same week.
		assertTrue(TimeUtils.isInSameWeek(time(2024, 3, 4, 0), sunday));
		assertFalse(TimeUtils.isInSameWeek(sunday, monday));
	}

	/** 跨0点即为不同的天 */
	@Test
	public void dayBoundaryIsMidnight() {
		long lateNight = time(2024, 3, 10, 23);
		long nextMorning = time(2024, 3, 11, 1);
		assertFalse(TimeUtils.isSameDay(lateNight, nextMorning));
		// The two instants are only two hours apart, but they straddle midnight, so one day has
		// elapsed.
		assertEquals(1, TimeUtils.getSoFarWentDays(lateNight, nextMorning));
		assertEquals(time(2024, 3, 11, 0), TimeUtils.getBeginOfDay(nextMorning));
	}
}
