/*
 * Random picks backed by ThreadLocalRandom, plus decimal rounding.
 */
package com.elsabex.lj.core.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 数学工具
 */
public class MathUtils {

	/** [min, max]之间的随机整数，包含两端 */
	public static int random(int min, int max) {
		// Requires min <= max; nextInt's upper bound is exclusive, hence max + 1.
		return ThreadLocalRandom.current().nextInt(min, max + 1);
	}

	/** 按权重随机，返回命中的下标，权重和不大于0时返回-1 */
	public static int random(int[] weights) {
		int sum = 0;
		for (int w : weights) {
			sum += w;
		}
		if (sum <= 0) {
			return -1;
		}
		// E.g. weights {2, 3} give sum 5: rand 0-1 returns 0 and rand 2-4 returns 1. Among
		// non-negative weights, a zero weight is never picked.
		int rand = ThreadLocalRandom.current().nextInt(sum);
		for (int i = 0; i < weights.length; i++) {
			rand -= weights[i];
			if (rand < 0) {
				return i;
			}
		}
		return -1;
	}

	/** 四舍五入保留scale位小数 */
	public static double roundNum(double num, int scale) {
		// valueOf uses the double's shortest decimal text, so 2.675 rounds to 2.68 at scale 2.
		return BigDecimal.valueOf(num).setScale(scale, RoundingMode.HALF_UP).doubleValue();
	}

	/** 以rate（0-1）的概率命中 */
	public static boolean shake(double rate) {
		return ThreadLocalRandom.current().nextDouble() < rate;
	}
}
