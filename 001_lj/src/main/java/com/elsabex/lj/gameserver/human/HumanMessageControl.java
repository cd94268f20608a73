/*
 * Throttles repeated error prompts for one holder: identical text within 1000 ms of the last
 * prompt that was let through is held back.
 */
package com.elsabex.lj.gameserver.human;

import com.elsabex.lj.gameserver.common.Globals;

/**
 * 错误提示的发送控制：同一内容在间隔内只发一次
 */
public class HumanMessageControl {

	/** 相同提示的最小间隔（毫秒） */
	private static final long SAME_MESSAGE_INTERVAL = 1000;

	/** 上次发送的内容 */
	private String lastContent;
	/** 上次发送的时间 */
	private long lastTime;

	/**
	 * 是否截留该提示（不发送）
	 * 
	 * @return true 与上次内容相同且在间隔内
	 */
	public boolean reserverErrorMessage(String content) {
		long now = Globals.getTimeService().now();
		// Null content is never held back. Example: text sent at t=1000, the same text at t=1800
		// gives 800 < 1000 and is held; at t=2000 the gap is 1000, not below the interval, so it
		// passes.
		if (content != null && content.equals(lastContent) && now - lastTime < SAME_MESSAGE_INTERVAL) {
			return true;
		}
		// The time is updated only when a prompt passes, so held-back repeats do not stretch the
		// window.
		lastContent = content;
		lastTime = now;
		return false;
	}
}
