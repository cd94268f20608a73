/*
 * String-to-number helper that turns null, blank or unparsable input into 0 instead of throwing.
 */
package com.elsabex.lj.gameserver.util;

/**
 * 字符串工具
 */
public class StringUtil {

	/**
	 * 字符串转long，空串或不是数字时返回0
	 */
	public static long parseStringTOLong(String str) {
		if (str == null) {
			return 0;
		}
		try {
			// Trimming lets " 42 " parse to 42; text with letters or a value past the long range
			// fails parsing and also gives 0.
			return Long.parseLong(str.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
