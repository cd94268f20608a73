/*
 * Holds one activity's configuration row: its type, display text, linked function, daily
 * ready/start/end times and the weekdays it may run. After loading, patchUp turns the three time
 * strings into Calendars and the comma-separated weekday text into a set of integers. check then
 * validates the row against those parsed fields, so it must run after patchUp. isWeekLimitOK and
 * the Calendar getters read that parsed state at run time.
 */
package com.elsabex.lj.gameserver.activity.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.activity.function.ActivityDef.ActivityType;
import com.elsabex.lj.gameserver.activity.function.ActivityFunction;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef.FuncTypeEnum;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * 活动配置：类型、显示信息、每日的准备/开始/结束时间（HH:mm）和可用的星期（1~7，以","分隔，空为每天）
 */
@ExcelRowBinding
public class ActivityTemplate extends TemplateObject {
	/** 活动类型，见ActivityDef.ActivityType */
	@ExcelCellBinding(offset = 1)
	protected int activityType;

	/** 名称 */
	@ExcelCellBinding(offset = 2)
	protected String name;

	/** 描述 */
	@ExcelCellBinding(offset = 3)
	protected String desc;

	/** 时间描述 */
	@ExcelCellBinding(offset = 4)
	protected String timeDesc;

	/** 图标 */
	@ExcelCellBinding(offset = 5)
	protected int icon;

	/** 是否开启，1为开启 */
	@ExcelCellBinding(offset = 6)
	protected int isOpen;

	/** 对应的功能 */
	@ExcelCellBinding(offset = 7)
	protected int funcType;

	/** 准备时间 */
	@ExcelCellBinding(offset = 8)
	protected String readyTime;

	/** 开始时间 */
	@ExcelCellBinding(offset = 9)
	protected String startTime;

	/** 结束时间 */
	@ExcelCellBinding(offset = 10)
	protected String endTime;

	/** 可用的星期 */
	@ExcelCellBinding(offset = 11)
	protected String weekLimit;

	/**
	 * Only the hour and minute of these Calendars carry meaning; the date part is whatever day
	 * parseTime ran on.
	 */
	private Calendar readyTimeCalendar;
	private Calendar startTimeCalendar;
	private Calendar endTimeCalendar;
	/**
	 * Parsed weekday numbers; an empty set means the activity may run on any day.
	 */
	private final Set<Integer> weekDays = new HashSet<Integer>();

	@Override
	public void patchUp() {
		// The time cells must be non-null "H" or "H:mm" text, otherwise the parse throws and
		// loading of the row fails.
		readyTimeCalendar = parseTime(readyTime);
		startTimeCalendar = parseTime(startTime);
		endTimeCalendar = parseTime(endTime);
		// For example "1, 3,,5" yields {1, 3, 5}: blank pieces are skipped and each kept piece is
		// trimmed before parsing.
		if (weekLimit != null) {
			for (String s : weekLimit.split(",")) {
				if (!s.trim().isEmpty()) {
					weekDays.add(Integer.parseInt(s.trim()));
				}
			}
		}
	}

	private Calendar parseTime(String time) {
		// A value without a colon counts as a whole hour, so "20" gives 20:00 and "19:50" gives
		// 19:50, with seconds and milliseconds zeroed.
		String[] parts = time.trim().split(":");
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
		cal.set(Calendar.MINUTE, parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal;
	}

	/**
	 * Minutes since midnight, so times can be compared without the date; 19:50 gives 1190.
	 */
	private static int minutes(Calendar cal) {
		return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
	}

	@Override
	public void check() throws TemplateConfigException {
		if (ActivityType.valueOf(activityType) == null) {
			throw new TemplateConfigException(sheetName, id, "活动类型不存在：" + activityType);
		}
		if (FuncTypeEnum.valueOf(funcType) == null) {
			throw new TemplateConfigException(sheetName, id, "功能类型不存在：" + funcType);
		}
		// Ready may equal start, but start must be strictly before end: 19:50, 20:00, 20:30 gives
		// 1190, 1200, 1230 and passes, while a start and end both at 20:00 is rejected.
		if (minutes(readyTimeCalendar) > minutes(startTimeCalendar)
				|| minutes(startTimeCalendar) >= minutes(endTimeCalendar)) {
			throw new TemplateConfigException(sheetName, id, "准备、开始、结束时间须依次递增");
		}
		// Weekdays are checked only here, after patchUp has parsed them, and must fall in 1 to 7.
		for (Integer day : weekDays) {
			if (day < 1 || day > 7) {
				throw new TemplateConfigException(sheetName, id, "星期配置非法：" + day);
			}
		}
	}

	/**
	 * 今天是否是此活动可用的日子
	 */
	public boolean isWeekLimitOK() {
		// The day number from TimeUtils for the current time, plus one, is looked up in the
		// configured 1 to 7 set; an empty set always passes.
		return weekDays.isEmpty()
				|| weekDays.contains(TimeUtils.getDayOfTheWeekNum(Globals.getTimeService().now()) + 1);
	}

	public int getActivityType() {
		return activityType;
	}

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}

	public String getTimeDesc() {
		return timeDesc;
	}

	public int getIcon() {
		return icon;
	}

	public int getIsOpen() {
		return isOpen;
	}

	public FuncTypeEnum getFuncType() {
		return FuncTypeEnum.valueOf(funcType);
	}

	public Calendar getReadyTimeCalendar() {
		return readyTimeCalendar;
	}

	public Calendar getStartTimeCalendar() {
		return startTimeCalendar;
	}

	public Calendar getEndTimeCalendar() {
		return endTimeCalendar;
	}

	/** 点击活动时执行的逻辑，即活动类型的逻辑 */
	public ActivityFunction getActivityFunction() {
		// Relies on check having rejected unknown activity types, since valueOf returns null for
		// them.
		return ActivityType.valueOf(activityType).getFunction();
	}
}
