/*
 * Tests corps buildings, the weekly benefit and corps skills end to end through TestClient. Each
 * test enters a GM client, creates a corps with CorpsClients, then sends CG requests and reads the
 * GC replies in the order the server sends them. Some states cannot be reached by messages alone,
 * such as enough money, an earlier join date or a set fund. For those, the tests change server
 * objects directly through Globals services before sending the next request.
 */
package com.elsabex.lj.gameserver.corps;

import static org.junit.Assert.assertEquals;

import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef.AssistSkillType;
import com.elsabex.lj.gameserver.corps.CorpsDef.BuildType;
import com.elsabex.lj.gameserver.corps.CorpsDef.CultivateSkillType;
import com.elsabex.lj.gameserver.corps.msg.CGCorpsDonate;
import com.elsabex.lj.gameserver.corps.msg.CGCultivateSkill;
import com.elsabex.lj.gameserver.corps.msg.CGGetBenifit;
import com.elsabex.lj.gameserver.corps.msg.CGLearnAssistSkill;
import com.elsabex.lj.gameserver.corps.msg.CGOpenCorpsBenifitPanel;
import com.elsabex.lj.gameserver.corps.msg.CGOpenCorpsBuildingPanel;
import com.elsabex.lj.gameserver.corps.msg.CGOpenCorpsCultivatePanel;
import com.elsabex.lj.gameserver.corps.msg.CGOpenCorpsPanel;
import com.elsabex.lj.gameserver.corps.msg.CGUpgradeCorps;
import com.elsabex.lj.gameserver.corps.msg.GCCultivateSkill;
import com.elsabex.lj.gameserver.corps.msg.GCGetBenifit;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsAssistPanel;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsBenifitPanel;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsBuildingPanel;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsCultivatePanel;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsPanel;
import com.elsabex.lj.gameserver.corps.msg.GCUpgradeCorps;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.msg.CGGmCommand;
import com.elsabex.lj.gameserver.pet.msg.GCPetAddExp;
import com.elsabex.lj.gameserver.startup.TestClient;

import org.junit.Test;

/**
 * 捐献升级建筑, 每周福利, 修炼和辅助技能
 */
public class CorpsBuildingTest {

	/**
	 * Grants currency straight to the human through onGameThread, skipping any purchase flow, so a
	 * test can afford a donation or skill without extra setup.
	 */
	private static void give(TestClient c, Currency currency, long amount) throws Exception {
		c.onGameThread(() -> c.human().giveMoney(amount, currency, false, MoneyLogReason.MAIL_ATTACHMENT_REWARD, ""));
	}

	/** 由测试把加入时间改到上周 */
	private static void joinedLastWeek(TestClient c) {
		// Eight days is more than a full week, so the join date falls in an earlier week whatever
		// weekday the test runs on. The benefit and skill tests call this before claiming or
		// learning.
		Globals.getCorpsService().getCorpsMemberByRoleIdFromJoin(c.getRoleUUID())
				.setJoinDate(Globals.getTimeService().now() - 8 * TimeUtils.DAY);
	}

	@Test(timeout = 60000)
	public void donationUpgradesTheHallAndTheCorpsLevel() throws Exception {
		TestClient president = CorpsClients.enter("i20build1", "i20建帮主");
		CorpsClients.createCorps(president, "i20建设帮");
		give(president, Currency.BOND, 2);
		president.send(new CGCorpsDonate(2));
		// Each donation is answered with a fresh corps panel; here 2 bonds show as 1000 corps exp.
		assertEquals(1000, president.next(GCOpenCorpsPanel.class).getDetailCorpsInfo().getCurrExp());

		// The JUYI building is the one whose upgrade raises the corps level, as the check on
		// getUserCorpsLevel below shows.
		int hall = BuildType.JUYI.getIndex();
		president.send(new CGOpenCorpsBuildingPanel(hall));
		assertEquals(1, president.next(GCOpenCorpsBuildingPanel.class).getCorpsBuildingInfo().getBuildingLevel());
		// The first upgrade from level 1 to 2 takes effect at once: the reopened panel already
		// reports level 2.
		president.send(new CGUpgradeCorps(hall));
		assertEquals(hall, president.next(GCUpgradeCorps.class).getBuildType());
		president.send(new CGOpenCorpsBuildingPanel(hall));
		assertEquals(2, president.next(GCOpenCorpsBuildingPanel.class).getCorpsBuildingInfo().getBuildingLevel());
		assertEquals(2, Globals.getCorpsService().getUserCorpsLevel(president.getRoleUUID()));

		// 升3级需3000经验、5000资金、1小时; 升级中再请求不再扣资金
		give(president, Currency.BOND, 4);
		// At the 500 exp per bond seen above (1000 for 2), these 4 bonds add 2000 exp.
		president.send(new CGCorpsDonate(4));
		president.next(GCOpenCorpsPanel.class);
		president.onGameThread(() -> {
			// The fund is set to 10000 directly so the 5000 cost of level 3 can be paid.
			Globals.getCorpsService().getUserCorps(president.getRoleUUID()).setCurrFund(10000L);
			return null;
		});
		// Two upgrade requests are sent back to back. The first starts the timed upgrade and takes
		// 5000 from the fund. The second is answered with CAN_NOT_EXEC and must not charge again,
		// so the fund stays at 10000 - 5000 = 5000.
		president.send(new CGUpgradeCorps(hall));
		president.send(new CGUpgradeCorps(hall));
		assertEquals(Globals.getLangService().readSysLang(LangConstants.CAN_NOT_EXEC), president.nextSystemMessage());
		president.send(new CGOpenCorpsPanel());
		assertEquals(5000, president.next(GCOpenCorpsPanel.class).getDetailCorpsInfo().getCurrFund());
	}

	@Test(timeout = 60000)
	public void weeklyBenefitPaysGoldByJob() throws Exception {
		TestClient president = CorpsClients.enter("i20benefit", "i20福利帮主");
		CorpsClients.createCorps(president, "i20福利帮");
		// Without an earlier join date the member would not count as having been in the corps last
		// week.
		joinedLastWeek(president);
		president.send(new CGOpenCorpsBenifitPanel());
		// A canReceive of 1 means the benefit is still claimable this week.
		assertEquals(1, president.next(GCOpenCorpsBenifitPanel.class).getCorpsBenifitInfo().getCanReceive());
		// Gold is read before claiming so that the difference isolates the benefit.
		long gold = president.human().getGold();
		president.send(new CGGetBenifit());
		assertEquals(1, president.next(GCGetBenifit.class).getResult());
		// 上周帮贡0的福利10000, 帮主系数2
		assertEquals(gold + 20000, president.human().getGold());
		president.send(new CGOpenCorpsBenifitPanel());
		// After one claim the panel reports canReceive 0 for the rest of the week.
		assertEquals(0, president.next(GCOpenCorpsBenifitPanel.class).getCorpsBenifitInfo().getCanReceive());
	}

	@Test(timeout = 60000)
	public void cultivationAndAssistSkillCostContribution() throws Exception {
		TestClient president = CorpsClients.enter("i20skill", "i20修炼帮主");
		CorpsClients.createCorps(president, "i20修炼帮");
		joinedLastWeek(president);
		// 升到10级共需4500经验
		president.send(new CGGmCommand("giveexp leader 4500"));
		// The GCPetAddExp reply is the sign that the GM exp command has been applied.
		president.next(GCPetAddExp.class);
		// A large grant keeps money from ever being the limit; only contribution is under test.
		give(president, Currency.BOND, 100000);
		int cook = AssistSkillType.COOK.getIndex();
		// No donation has been made yet, so contribution is 0 and learning is refused with the
		// contribution-not-enough text.
		president.send(new CGLearnAssistSkill(cook));
		assertEquals(Globals.getLangService().readSysLang(LangConstants.CORPSASSIST_CONTI_NOT_ENOUGH),
				president.nextSystemMessage());

		president.send(new CGCorpsDonate(1));
		president.next(GCOpenCorpsPanel.class);
		president.send(new CGOpenCorpsCultivatePanel());
		// Before any cultivation the first slot holds 0 exp.
		assertEquals(0, president.next(GCOpenCorpsCultivatePanel.class).getExps()[0]);
		president.send(new CGCultivateSkill(CultivateSkillType.PLAYER_ATT.getIndex(), 0));
		// A successful cultivation is followed by a refreshed cultivate panel, read next.
		assertEquals(1, president.next(GCCultivateSkill.class).getResult());
		GCOpenCorpsCultivatePanel cultivated = president.next(GCOpenCorpsCultivatePanel.class);
		assertEquals(CultivateSkillType.PLAYER_ATT.getIndex(), cultivated.getSkillIds()[0]);
		// One cultivation adds exactly the configured cultivateAddExpNum.
		assertEquals(Globals.getGameConstants().getCultivateAddExpNum(), cultivated.getExps()[0]);

		president.send(new CGLearnAssistSkill(cook));
		GCOpenCorpsAssistPanel learned = president.next(GCOpenCorpsAssistPanel.class);
		assertEquals(cook, learned.getSkillIds()[0]);
		assertEquals(1, learned.getLevels()[0]);
		// 捐1银票得50帮贡, 修炼用10, 学习用20
		assertEquals(20, Globals.getCorpsService().getCorpsMemberByRoleIdFromJoin(president.getRoleUUID())
				.getTotalContribution().intValue());
	}
}
