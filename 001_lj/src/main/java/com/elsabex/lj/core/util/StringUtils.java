/*
 * Null-safe emptiness test; whitespace-only strings count as non-empty.
 */
package com.elsabex.lj.core.util;

/**
 * 字符串工具
 */
public class StringUtils {

	/** 是否为null或空串 */
	public static boolean isEmpty(String str) {
		return str == null || str.isEmpty();
	}
}
