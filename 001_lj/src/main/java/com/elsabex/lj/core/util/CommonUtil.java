/*
 * Captures a throwable's full printed stack trace, causes included, as a single string.
 */
package com.elsabex.lj.core.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 通用工具
 */
public class CommonUtil {

	/** 异常及其堆栈转为字符串 */
	public static String exceptionToString(Throwable e) {
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
}
