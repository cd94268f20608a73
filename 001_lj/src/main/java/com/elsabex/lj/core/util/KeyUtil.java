/*
 * Returns a new random UUID in its standard 36-character hyphenated form.
 */
package com.elsabex.lj.core.util;

import java.util.UUID;

/**
 * 唯一键工具
 */
public class KeyUtil {

	/** 生成随机UUID字符串 */
	public static String UUIDKey() {
		return UUID.randomUUID().toString();
	}
}
