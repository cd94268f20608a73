/*
 * Looks up a list element by index, giving null instead of throwing for negative or too-large
 * indexes.
 */
package com.elsabex.lj.core.util;

import java.util.List;

/**
 * 枚举工具
 */
public class EnumUtil {

	/**
	 * 按索引取枚举，越界或空缺返回null
	 */
	public static <E> E valueOf(List<E> values, int index) {
		if (index < 0 || index >= values.size()) {
			return null;
		}
		return values.get(index);
	}
}
