/*
 * Uniform and weighted random picks backed by ThreadLocalRandom.
 */
package com.elsabex.lj.core.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 随机工具
 */
public class RandomUtil {

	/** [min, max]之间的随机整数，包含两端 */
	public static int nextEntireInt(int min, int max) {
		return ThreadLocalRandom.current().nextInt(min, max + 1);
	}

	/**
	 * 按概率命中一个对象：在[0, base)中取随机数，落在第i个概率的区间则命中第i个对象，都未落中返回null
	 */
	public static <T> T hitObject(List<Integer> probs, List<T> objects, int base) {
		// base must be positive. E.g. probs [30, 50] with base 100: rand 0-29 picks the first
		// object, 30-79 the second, and 80-99 gives null. The loop stops at the shorter list.
		int rand = ThreadLocalRandom.current().nextInt(base);
		int sum = 0;
		for (int i = 0; i < probs.size() && i < objects.size(); i++) {
			sum += probs.get(i);
			if (rand < sum) {
				return objects.get(i);
			}
		}
		return null;
	}

	/** 从集合中等概率取num个不同位置的对象，不足num个时全部取出 */
	public static <T> List<T> hitObjects(Collection<T> objects, int num) {
		List<T> list = new ArrayList<T>(objects);
		Collections.shuffle(list, ThreadLocalRandom.current());
		// Shuffling a copy leaves the input untouched. A negative num gives an empty list, and the
		// sublist is copied so the result stands alone.
		return new ArrayList<T>(list.subList(0, Math.max(0, Math.min(num, list.size()))));
	}
}
