/*
 * Gives enums a stored numeric index and a helper that lays them out in a list where each enum
 * sits at the position equal to its index.
 */
package com.elsabex.lj.core.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 带索引的枚举，索引即存库或传输用的数值
 */
public interface IndexedEnum {

	/**
	 * 取得枚举的索引
	 */
	int getIndex();

	/**
	 * 索引枚举工具
	 */
	public static class IndexedEnumUtil {

		/**
		 * 按索引排列枚举，列表下标即索引，空缺处为null
		 */
		public static <E extends IndexedEnum> List<E> toIndexes(E[] enums) {
			// Starting at -1 makes an empty array produce an empty list; for indexes 0 and 2 the
			// result is [e0, null, e2], and with duplicate indexes the later enum wins.
			int max = -1;
			for (E e : enums) {
				max = Math.max(max, e.getIndex());
			}
			List<E> list = new ArrayList<E>(max + 1);
			for (int i = 0; i <= max; i++) {
				list.add(null);
			}
			for (E e : enums) {
				list.set(e.getIndex(), e);
			}
			return list;
		}
	}
}
