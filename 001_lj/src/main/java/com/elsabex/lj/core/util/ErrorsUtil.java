package com.elsabex.lj.core.util;

/**
 * 错误信息工具
 */
public class ErrorsUtil {

	/**
	 * 组装错误信息
	 * 
	 * @param code 错误码
	 * @param where 出错位置
	 * @param info 附加信息，可为null
	 */
	public static String error(String code, String where, String info) {
		StringBuilder sb = new StringBuilder("[").append(code).append("] ").append(where);
		// Null or empty info is dropped along with its space, e.g. error("E1", "login", null)
		// gives "[E1] login".
		if (info != null && !info.isEmpty()) {
			sb.append(" ").append(info);
		}
		return sb.toString();
	}
}
