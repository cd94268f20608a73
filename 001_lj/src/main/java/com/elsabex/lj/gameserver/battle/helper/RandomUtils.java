/*
 * Random helpers for battle: probability rolls, integer ranges, and single or repeated weighted
 * picks from cumulative weight tables.
 */
package com.elsabex.lj.gameserver.battle.helper;

import com.elsabex.lj.core.util.RandomUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 战斗中用到的随机方法
 */
public abstract class RandomUtils {

	/** 按概率(0~1)判定是否命中 */
	public static boolean isHit(double prob) {
		return isHit(prob, ThreadLocalRandom.current());
	}

	/** 用给定随机数生成器按概率(0~1)判定是否命中 */
	public static boolean isHit(double prob, Random random) {
		// nextDouble is in [0,1), so 0 never hits and 1 always hits.
		return random.nextDouble() < prob;
	}

	/** [min, max]之间的随机整数，include为false时不含max */
	public static int betweenInt(int min, int max, boolean include) {
		int top = include ? max : max - 1;
		// Example: min 3, max 3 with include false gives top 2, so 3 is returned.
		if (top <= min) {
			return min;
		}
		return RandomUtil.nextEntireInt(min, top);
	}

	/**
	 * 按累加权重命中一个对象：在[0, base)取随机数，落在第一个大于它的累加值处，例如权重10、30的累加表为[10, 40]，base为40
	 */
	public static <T> T hitObject(List<Integer> sumProbs, List<T> objects, int base) {
		if (base <= 0 || sumProbs == null || objects == null) {
			return null;
		}
		int rand = ThreadLocalRandom.current().nextInt(base);
		for (int i = 0; i < sumProbs.size() && i < objects.size(); i++) {
			// Example: sums [10, 40] with base 40 give 0..9 for the first object and 10..39 for
			// the second. If base exceeds the last sum, rolls past it return null.
			if (rand < sumProbs.get(i)) {
				return objects.get(i);
			}
		}
		return null;
	}

	/** 等概率取num个不同的对象，不足时全取 */
	public static <T> List<T> hitObjects(Collection<T> objects, int num) {
		return RandomUtil.hitObjects(objects, num);
	}

	/**
	 * 按各自权重可重复地抽取num个对象
	 */
	public static <T> List<T> hitObjectsWithWeightNum(List<Integer> weights, List<T> objects, int num) {
		List<T> result = new ArrayList<T>();
		int total = 0;
		List<Integer> sums = new ArrayList<Integer>();
		for (int i = 0; i < weights.size() && i < objects.size(); i++) {
			total += weights.get(i);
			// Builds the running totals that hitObject expects.
			sums.add(total);
		}
		// A zero total returns an empty list.
		for (int i = 0; i < num && total > 0; i++) {
			result.add(hitObject(sums, objects, total));
		}
		return result;
	}
}
