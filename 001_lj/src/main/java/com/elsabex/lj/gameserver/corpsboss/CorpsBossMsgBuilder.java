/*
 * Static helpers that build outgoing corps boss messages, each copying the given list into an
 * array. The two rank builders also pass the caller's own corps entry alongside the full list.
 */
package com.elsabex.lj.gameserver.corpsboss;

import com.elsabex.lj.common.model.corps.CorpsBossCountRankInfo;
import com.elsabex.lj.common.model.corps.CorpsBossInfo;
import com.elsabex.lj.common.model.corps.CorpsBossRankInfo;
import com.elsabex.lj.gameserver.corpsboss.msg.GCCorpsBossInfo;
import com.elsabex.lj.gameserver.corpsboss.msg.GCCorpsbossAskEnterTeam;
import com.elsabex.lj.gameserver.corpsboss.msg.GCCorpsbossCountRankList;
import com.elsabex.lj.gameserver.corpsboss.msg.GCCorpsbossRankList;
import com.elsabex.lj.gameserver.human.Human;

import java.util.List;

/**
 * 军团boss消息构造器
 */
public class CorpsBossMsgBuilder {

	public static GCCorpsBossInfo createGCCorpsBossInfo(Human human, List<CorpsBossInfo> list) {
		// toArray with a zero-length array returns a new array sized to the list. An empty list
		// gives an empty array, and the list itself must not be null.
		return new GCCorpsBossInfo(list.toArray(new CorpsBossInfo[0]));
	}

	public static GCCorpsbossAskEnterTeam createGCCorpsbossAskEnterTeam(int bossLevel) {
		return new GCCorpsbossAskEnterTeam(bossLevel);
	}

	/** 通关排行, info为自己军团的排行 */
	public static GCCorpsbossRankList createGCCorpsbossRankList(CorpsBossRankInfo info, List<CorpsBossRankInfo> list) {
		// The caller's own entry and the full ranking travel together in one message.
		return new GCCorpsbossRankList(info, list.toArray(new CorpsBossRankInfo[0]));
	}

	/** 击杀数排行, info为自己军团的排行 */
	public static GCCorpsbossCountRankList buildCorpsBossCountRankInfo(CorpsBossCountRankInfo info,
			List<CorpsBossCountRankInfo> list) {
		// Same shape as the clear-ranking builder, but for kill-count entries.
		return new GCCorpsbossCountRankList(info, list.toArray(new CorpsBossCountRankInfo[0]));
	}
}
