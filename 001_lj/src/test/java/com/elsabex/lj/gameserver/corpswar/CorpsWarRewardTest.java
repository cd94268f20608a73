/*
 * Builds a corps war result by hand and checks what the end of the contest pays out: a personal
 * reward mail, the corps ranking, and the item pool the president hands out. The ready and end
 * handlers run inside one internal message on the message processor, with the join data added
 * between them in that order. Allocation is then tried for a member who fought and for one who
 * joined afterwards.
 */
package com.elsabex.lj.gameserver.corpswar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.allocate.AllocateItemInfo;
import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.gameserver.activity.Activity;
import com.elsabex.lj.gameserver.activity.function.ActivityDef.ActivityState;
import com.elsabex.lj.gameserver.activity.function.ActivityDef.ActivityType;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsClients;
import com.elsabex.lj.gameserver.corps.CorpsDef.MemberJob;
import com.elsabex.lj.gameserver.corps.msg.CGAllocateActivityItem;
import com.elsabex.lj.gameserver.corps.msg.CGCorpswarRankList;
import com.elsabex.lj.gameserver.corps.msg.CGOpenAllocatePanel;
import com.elsabex.lj.gameserver.corps.msg.GCCorpswarRankList;
import com.elsabex.lj.gameserver.corps.msg.GCOpenAllocatePanel;
import com.elsabex.lj.gameserver.corpswar.model.CorpsWarMember;
import com.elsabex.lj.gameserver.mail.msg.GCMailUpdate;
import com.elsabex.lj.gameserver.startup.TestClient;

import org.junit.Test;

/**
 * 帮派竞赛结束时按排名发个人奖励和帮派可分配奖励, 帮主分配奖励
 */
public class CorpsWarRewardTest {

	@Test(timeout = 60000)
	public void rankRewardsArePaidAtTheEnd() throws Exception {
		TestClient president = CorpsClients.enter("i20war", "i20竞赛帮主");
		long corpsId = CorpsClients.createCorps(president, "i20竞赛帮");
		// The internal message runs the handlers on the message processor's thread rather than the
		// test thread; the test then waits for the mail it produces.
		long roleId = president.getRoleUUID();
		// 活动的开始和结束本由活动表安排; 这里在主线程中直接走准备和结束, 参战数据为帮主打过一场、积分100
		Globals.getMessageProcessor().put(new SysInternalMessage() {
			@Override
			public void execute() {
				CorpsWarService war = Globals.getCorpsWarService();
				Activity activity = new Activity();
				activity.setState(ActivityState.READY);
				// The order is ready handler, clearAllData, then the joins, so the data the end
				// handler sees is what is added after the wipe.
				war.handleActivityReadyMsg(activity);
				war.clearAllData();
				war.addJoinCorps(corpsId, 1);
				// The president joins with a score of 100 and one fight.
				CorpsWarMember member = new CorpsWarMember(roleId, corpsId, 100, MemberJob.PRESIDENT);
				member.setFightNum(1);
				war.addJoinMember(member);
				// The state change is on this local Activity only; handleActivityEndMsg takes no
				// argument.
				activity.setState(ActivityState.FINISHED);
				war.handleActivityEndMsg();
			}
		});
		GCMailUpdate mail = president.next(GCMailUpdate.class);
		// The title is compared with a literal string, not a lang key.
		assertEquals("帮派竞赛奖励", mail.getMail().getTitle());
		assertTrue(mail.getMail().getRewardInfo() != null);

		president.send(new CGCorpswarRankList());
		GCCorpswarRankList ranks = president.next(GCCorpswarRankList.class);
		// The new corps is expected first in the list, at rank 1.
		assertEquals(corpsId, ranks.getRankInfoList()[0].getCorpsId());
		assertEquals(1, ranks.getRankInfoList()[0].getRank());

		president.send(new CGOpenAllocatePanel(ActivityType.CORPS_WAR.getIndex()));
		AllocateItemInfo item = president.next(GCOpenAllocatePanel.class).getBeforeAllocateItemInfos()[0];
		assertEquals(Globals.getGameConstants().getAllocateCorpsWarJinItemId(), item.getItemId());
		// The pool starts with 5 of the configured corps war item.
		assertEquals(5, item.getNum());

		// 帮主把一个宝箱分给自己, 由邮件收到
		AllocateItemInfo one = new AllocateItemInfo();
		one.setItemId(item.getItemId());
		one.setNum(1);
		president.send(new CGAllocateActivityItem(ActivityType.CORPS_WAR.getIndex(), roleId, new AllocateItemInfo[] { one }));
		String title = Globals.getLangService().readSysLang(LangConstants.ALLOCATE_CORPS_WAR_REWARD_TITLE);
		president.next(GCMailUpdate.class, m -> title.equals(m.getMail().getTitle()));
		// Allocating one item leaves 4 of the 5, and a refreshed panel follows the allocation.
		assertEquals(4, president.next(GCOpenAllocatePanel.class).getBeforeAllocateItemInfos()[0].getNum());

		// 竞赛后入帮的成员不在可分配名单中: 不发邮件, 宝箱也不少
		TestClient late = CorpsClients.enter("i20warlate", "i20后入帮");
		CorpsClients.join(president, corpsId, late);
		president.send(new CGAllocateActivityItem(ActivityType.CORPS_WAR.getIndex(), late.getRoleUUID(), new AllocateItemInfo[] { one }));
		// The late member gets no mail within 500 ms.
		assertNull(late.poll(GCMailUpdate.class, 500));
		president.send(new CGOpenAllocatePanel(ActivityType.CORPS_WAR.getIndex()));
		// Reopening the panel shows the count still at 4.
		assertEquals(4, president.next(GCOpenAllocatePanel.class).getBeforeAllocateItemInfos()[0].getNum());
	}
}
