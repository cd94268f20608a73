/*
 * Checks the 仙葫 feature for one GM role. No panel is sent until a GM command opens the function.
 * After that, 祝福 spends GOLD2 and 祈福 spends BOND, ten 祈福 grant one 富贵 claim, the claim can be used
 * once, and the counts survive a relogin. Helpers from HumanJobsTest run code on the game thread,
 * read language entries and wait for system messages.
 */
package com.elsabex.lj.gameserver.xianhu;

import static com.elsabex.lj.gameserver.human.HumanJobsTest.expectSystemMessage;
import static com.elsabex.lj.gameserver.human.HumanJobsTest.lang;
import static com.elsabex.lj.gameserver.human.HumanJobsTest.relogin;
import static com.elsabex.lj.gameserver.human.HumanJobsTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.func.FuncDef.FuncTypeEnum;
import com.elsabex.lj.gameserver.human.msg.CGGmCommand;
import com.elsabex.lj.gameserver.human.msg.CGXianhuGive;
import com.elsabex.lj.gameserver.human.msg.CGXianhuOpen;
import com.elsabex.lj.gameserver.human.msg.CGXianhuPanel;
import com.elsabex.lj.gameserver.human.msg.CGXianhuRankList;
import com.elsabex.lj.gameserver.human.msg.CGXianhuRankReward;
import com.elsabex.lj.gameserver.human.msg.GCFuncList;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.xianhu.XianhuDef.XianhuRankType;
import com.elsabex.lj.gameserver.xianhu.msg.GCXianhuPanel;
import com.elsabex.lj.gameserver.xianhu.msg.GCXianhuRankList;

import java.util.Arrays;

import org.junit.Test;

/**
 * 仙葫：祝福花银子、祈福花金子，花费按当日次数递增；每10次祈福可领一个富贵仙葫；次数存于角色数据
 */
public class XianhuTest {

	@Test(timeout = 30000)
	public void openAndGiveCostByCountAndAreKeptInRoleData() throws Exception {
		TestClient c = TestClient.enterGm("i17xianhu", "i17仙葫");
		c.send(new CGXianhuPanel());
		// Before the function is opened no panel arrives, and poll returns null after waiting 500
		// ms.
		assertNull(c.poll(GCXianhuPanel.class, 500));

		c.send(new CGGmCommand("func open " + FuncTypeEnum.XIANHU.getIndex()));
		c.next(GCFuncList.class);
		c.send(new CGXianhuOpen(0));
		// Without money, 祝福 is refused with XIANHU_FAIL2.
		expectSystemMessage(c, lang(LangConstants.XIANHU_FAIL2));

		run(c, h -> {
			h.giveMoney(100, Currency.GOLD2, true, MoneyLogReason.DEBUG_CMD_GIVE, "i17");
			h.giveMoney(600, Currency.BOND, true, MoneyLogReason.DEBUG_CMD_GIVE, "i17");
		});
		c.send(new CGXianhuOpen(0));
		assertEquals(1, c.next(GCXianhuPanel.class).getZhufuNum());
		// The first 祝福 costs 10, taking GOLD2 from 100 to 90.
		assertEquals(90, c.human().getMoney(Currency.GOLD2));
		// 祈福10次：10+20+...+100金子，满10次可领一个富贵仙葫
		for (int i = 0; i < 10; i++) {
			c.send(new CGXianhuOpen(1));
		}
		// Intermediate panels are skipped until the one that shows 10 祈福.
		GCXianhuPanel panel = c.next(GCXianhuPanel.class, m -> m.getQifuNum() == 10);
		assertEquals(1, panel.getFuguiNum());
		assertEquals(0, panel.getZhizunNum());
		// Ten 祈福 cost 10+20+...+100 = 550, so 600 BOND leaves 50.
		assertEquals(50, c.human().getMoney(Currency.BOND));
		c.send(new CGXianhuOpen(1));
		// An eleventh 祈福 is refused with XIANHU_FAIL3.
		expectSystemMessage(c, lang(LangConstants.XIANHU_FAIL3));

		c.send(new CGXianhuGive(0));
		// Claiming with index 0 uses up the single 富贵 claim.
		assertEquals(0, c.next(GCXianhuPanel.class).getFuguiNum());
		// 富贵仙葫已领过
		c.send(new CGXianhuGive(0));
		expectSystemMessage(c, lang(LangConstants.XIANHU_FAIL4));

		c.send(new CGXianhuRankList(XianhuRankType.LINGXI_TODAY.getIndex()));
		GCXianhuRankList rank = c.next(GCXianhuRankList.class);
		int myRank = rank.getMyRank();
		// myRank is 1-based, so the role's entry sits at index myRank - 1, with a count of 10.
		assertTrue(myRank > 0);
		assertEquals("i17仙葫", rank.getNames()[myRank - 1]);
		assertEquals(10, rank.getNums()[myRank - 1]);
		// 昨日榜上没有名次
		c.send(new CGXianhuRankReward(XianhuRankType.LINGXI_YESTODAY.getIndex()));
		expectSystemMessage(c, lang(LangConstants.XIANHU_FAIL5));

		long roleUUID = c.getRoleUUID();
		c.close();
		// Logs in again as the same role, so the panel is built from stored role data.
		c = relogin("i17xianhu", roleUUID);
		c.send(new CGXianhuPanel());
		panel = c.next(GCXianhuPanel.class);
		// The 祝福 count 1, 祈福 count 10 and 富贵 count 0 come back unchanged, so the used claim stays
		// used.
		assertEquals(Arrays.asList(1, 10, 0), Arrays.asList(panel.getZhufuNum(), panel.getQifuNum(), panel.getFuguiNum()));
	}
}
