/*
 * Sorts members with the president first and the rest by total contribution, largest first. It
 * returns only -1, 0 or 1.
 */
package com.elsabex.lj.gameserver.corps;

import com.elsabex.lj.gameserver.corps.model.CorpsMember;

import java.util.Comparator;

/**
 * 按成员类型与贡献值从大到小<br>
 * 
 *
 */
public class CorpsMemberComparator implements Comparator<CorpsMember> {

	@Override
	public int compare(CorpsMember o1, CorpsMember o2) {
		// 有一个 是军团长,其他成员后面排,同时为军团长不处理.
		if (o1.getJob() == CorpsDef.MemberJob.PRESIDENT) {
			return -1;
		}
		if (o2.getJob() == CorpsDef.MemberJob.PRESIDENT) {
			return 1;
		}
		// result > 0 o1贡献值小,o1排在o2后面
		long result = o2.getTotalContribution().intValue() - o1.getTotalContribution().intValue();
		if (result > 0) {
			return 1;
		}
		// result == 0 贡献值相等
		else if (result == 0) {
			return 0;
		} else {
			return -1;
		}
	}
}
