/*
 * Stateless rules for the anti-addiction timer: maps accumulated online minutes to a notice key on
 * each whole hour, and decides whether an offline gap is long enough to reset the count.
 */
package com.elsabex.lj.gameserver.wallow;

import com.elsabex.lj.common.constants.LangConstants;

/**
 * 防沉迷规则：累计在线满3小时收益减半，满5小时收益为零；累计下线满5小时后清零
 */
public class WallowLogicalProcessor {

	/** 疲劳时间（分钟） */
	private static final int TIRED_MINUTES = 3 * 60;
	/** 不健康时间（分钟） */
	private static final int UNHEALTHY_MINUTES = 5 * 60;
	/** 清零累计在线时间所需的下线时长（毫秒） */
	private static final long RESET_OFFLINE_MILLIS = 5 * 3600 * 1000L;

	/**
	 * 累计在线时间到整点时要提示的文字key，不到整点为null
	 * 
	 * @param accMinutes 累计在线分钟数
	 */
	public Integer getNoticeKey(int accMinutes) {
		// Minutes that are not a whole hour, or not positive, give null and the caller sends
		// nothing; 90 gives null, 120 the safe notice, 180 the entering-warning notice, 240 the
		// warning notice, and 300 or more the danger notice.
		if (accMinutes <= 0 || accMinutes % 60 != 0) {
			return null;
		}
		if (accMinutes < TIRED_MINUTES) {
			return LangConstants.WALLOW_SAFE_STATUS;
		}
		if (accMinutes == TIRED_MINUTES) {
			return LangConstants.WALLOW_ENTER_WARN_STATUS;
		}
		if (accMinutes < UNHEALTHY_MINUTES) {
			return LangConstants.WALLOW_WARN_STATUS;
		}
		return LangConstants.WALLOW_DANGE_STATUS;
	}

	/**
	 * 下线时长满5小时则累计在线时间清零
	 */
	public boolean needReset(long exitTime, long now) {
		// RESET_OFFLINE_MILLIS is 18,000,000 ms: leaving at t and checking at t + 18,000,000
		// resets, one millisecond earlier does not.
		return now - exitTime >= RESET_OFFLINE_MILLIS;
	}
}
