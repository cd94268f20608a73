/*
 * At startup, scans each enum nested in LogReasons that implements ILogReason. It throws
 * IllegalStateException, naming the enum and constant, at the first reason code that repeats
 * within one enum. The same code in two different enums is allowed.
 */
package com.elsabex.lj.gameserver.common;

import com.elsabex.lj.common.LogReasons;

import java.util.HashSet;
import java.util.Set;

/**
 * 启动时检查日志原因：同一类日志的原因码不能重复
 */
public class LogReasonCheckService {

	/**
	 * @throws IllegalStateException 有重复的原因码时
	 */
	public void init() {
		for (Class<?> clazz : LogReasons.class.getDeclaredClasses()) {
			if (!clazz.isEnum() || !LogReasons.ILogReason.class.isAssignableFrom(clazz)) {
				continue;
			}
			Set<Integer> reasons = new HashSet<Integer>();
			for (Object reason : clazz.getEnumConstants()) {
				if (!reasons.add(((LogReasons.ILogReason) reason).getReason())) {
					throw new IllegalStateException("Duplicate log reason " + clazz.getSimpleName() + "." + reason);
				}
			}
		}
	}
}
