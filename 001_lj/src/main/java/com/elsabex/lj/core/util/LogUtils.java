/*
 * Formats log text: a bracketed id prefix such as "[42] text", and reason texts whose {0}-style
 * slots are filled by MessageFormat.
 */
package com.elsabex.lj.core.util;

import com.elsabex.lj.common.LogReasons;

import java.text.MessageFormat;

/**
 * 日志工具
 */
public class LogUtils {

	/** 带标识的日志信息，如角色id */
	public static String buildLogInfoStr(String id, String info) {
		return new StringBuilder("[").append(id).append("] ").append(info).toString();
	}

	/** 用参数填充原因说明中的{0}、{1}等 */
	public static String genReasonText(LogReasons.ILogReason reason, Object... params) {
		if (params == null || params.length == 0) {
			return reason.getReasonText();
		}
		// 参数先转为字符串，数字不加千位分隔符
		Object[] strs = new Object[params.length];
		for (int i = 0; i < params.length; i++) {
			// E.g. 12345 fills {0} as "12345", and null becomes "null"; single quotes in the
			// reason text act as MessageFormat escapes only on this path.
			strs[i] = String.valueOf(params[i]);
		}
		return MessageFormat.format(reason.getReasonText(), strs);
	}
}
