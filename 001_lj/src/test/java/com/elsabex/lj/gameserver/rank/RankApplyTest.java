/*
 * Requests every rank type once with timeId 0 and checks the returned list. The ranks must run
 * from 1 upward, and the level rank must not be empty. The test then sends back the returned
 * timeId and checks that the server answers with the same id and no list.
 */
package com.elsabex.lj.gameserver.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.gameserver.rank.RankDef.RankType;
import com.elsabex.lj.gameserver.rank.msg.CGRankApply;
import com.elsabex.lj.gameserver.rank.msg.GCRankApply;
import com.elsabex.lj.gameserver.startup.TestClient;


import org.junit.Test;

/**
 * 排行榜：每类榜单回其列表；客户端带着榜单的timeId请求时，榜单未变只回timeId
 */
public class RankApplyTest {

	@Test(timeout = 30000)
	public void eachRankTypeAnswersItsListAndSameTimeIdAnswersNoList() throws Exception {
		TestClient c = TestClient.enter("i17rank", "i17排行", 1);
		for (RankType type : RankType.values()) {
			// A timeId of 0 asks for the full list.
			c.send(new CGRankApply(type.getIndex(), 0));
			GCRankApply msg = c.next(GCRankApply.class);
			assertEquals(type.getIndex(), msg.getRankType());
			assertTrue(msg.getTimeId() > 0);
			for (int i = 0; i < msg.getRankInfoList().length; i++) {
				// Ranks are 1-based and consecutive in list order.
				assertEquals(i + 1, msg.getRankInfoList()[i].getRank());
			}
			if (type == RankType.LEVEL) {
				// 排行在首次请求时生成、每小时重排，共用的测试服中可能已由先前的角色生成
				assertTrue(msg.getRankInfoList().length > 0);
			}
			// Sending back the current timeId gets the same id and an empty list.
			c.send(new CGRankApply(type.getIndex(), msg.getTimeId()));
			GCRankApply same = c.next(GCRankApply.class);
			assertEquals(msg.getTimeId(), same.getTimeId());
			assertEquals(0, same.getRankInfoList().length);
		}
	}
}
