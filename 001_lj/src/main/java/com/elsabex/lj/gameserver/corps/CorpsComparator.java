/*
 * Orders corps for ranking: higher level first, then higher current experience when levels match.
 * It returns only -1, 0 or 1.
 */
package com.elsabex.lj.gameserver.corps;

import com.elsabex.lj.gameserver.corps.model.Corps;

import java.util.Comparator;

/**
 * 军团等级，军团名次比较器<br>
 * 
 * 等级从高到低，等级相同经验从高到低<br>
 *
 */
public class CorpsComparator implements Comparator<Corps> {

	@Override
	public int compare(Corps o1, Corps o2) {
		int levelComper = o2.getLevel() - o1.getLevel();
		// levelComper > 0 o1等级小,o1排在o2后面
		if (levelComper > 0) {
			return 1;
		}
		// levelComper < 0 o1等级大,o1排在o2前面
		else if (levelComper < 0) {
			return -1;
		}

		// exp1 > 0 o1 exp 小,o1排在o2后面
		long exp1 = o2.getCurrExp() - o1.getCurrExp();
		if (exp1 > 0) {
			return 1;
		}
		// exp1 == 0 经验相等
		else if (exp1 == 0) {
			return 0;
		} else {
			return -1;
		}
	}
}
