/*
 * Drives the arena through test clients that send client messages and read the server's replies.
 * It checks three flows: buying extra challenges and the snapshot row that records them; a
 * challenge that is fought, counted, put on cooldown and swaps ranks; and the daily rank reward
 * mail. Money grants and the reward send run through ActivityClients.run. The database row is
 * polled until the saved count shows up.
 */
package com.elsabex.lj.gameserver.arena;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.db.model.ArenaSnapEntity;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.common.model.arena.ArenaReportHistoryInfo;
import com.elsabex.lj.gameserver.arena.model.ArenaOpponent;
import com.elsabex.lj.gameserver.arena.msg.CGArenaAttackOpponent;
import com.elsabex.lj.gameserver.arena.msg.CGArenaBattleRecord;
import com.elsabex.lj.gameserver.arena.msg.CGArenaBuyChallengeTime;
import com.elsabex.lj.gameserver.arena.msg.CGArenaKillCd;
import com.elsabex.lj.gameserver.arena.msg.CGArenaRankRewardList;
import com.elsabex.lj.gameserver.arena.msg.CGArenaTopRankList;
import com.elsabex.lj.gameserver.arena.msg.CGShowArenaPanel;
import com.elsabex.lj.gameserver.arena.msg.GCArenaBattleRecord;
import com.elsabex.lj.gameserver.arena.msg.GCArenaRankRewardList;
import com.elsabex.lj.gameserver.arena.msg.GCArenaTopRankList;
import com.elsabex.lj.gameserver.arena.msg.GCShowArenaPanel;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.msg.GCPlayBattleReport;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.mail.msg.GCMailUpdate;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.team.TeamDef;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.team.model.TeamMember;

import java.util.List;

import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * 竞技场: 面板和排行; 挑战是一场战斗, 计入每日次数和冷却, 胜则换到对手的排名; 购买挑战次数(超出模板的按最后一档收费)并存库; 排名奖励列表, 每日按排名发奖励邮件
 */
public class ArenaTest {

	/**
	 * Grants 100 bond and buys twice at 10 each, so the expected 80 relies on the new role holding
	 * no bond beforehand.
	 */
	@Test(timeout = 60000)
	public void boughtTimesAreChargedByTheLastRowAndSaved() throws Exception {
		TestClient c = ActivityClients.enterLevel("i21arena1", "i21竞技甲", 10);
		c.send(new CGShowArenaPanel());
		GCShowArenaPanel panel = c.next(GCShowArenaPanel.class);
		int left = panel.getChallengeTimes();
		c.send(new CGArenaTopRankList());
		GCArenaTopRankList top = c.next(GCArenaTopRankList.class);
		// The top list's first entry must carry rank 1, so the list is read as ordered from the
		// top.
		assertEquals(1, top.getRankList()[0].getRank());

		ActivityClients.run(() -> c.human().giveMoney(100, Currency.BOND, false, MoneyLogReason.MAIL_ATTACHMENT_REWARD, "i21test"));
		int add = Globals.getGameConstants().getArenaBuyAddTimes();
		// Each purchase answers with a refreshed panel; with left = 10 and add = 5, for example,
		// the counts read 15 and then 20.
		for (int i = 1; i <= 2; i++) {
			c.send(new CGArenaBuyChallengeTime());
			assertEquals(left + add * i, c.next(GCShowArenaPanel.class).getChallengeTimes());
		}
		// 只有第1次购买的模板(10), 第2次也按它收费
		assertEquals(80, c.human().getMoney(Currency.BOND));
		ArenaSnapEntity saved = null;
		// The panel reply can arrive before the snapshot row holds the new count. The row is
		// therefore re-read every 100 ms, up to 50 times (about five seconds), until buyTimes
		// reaches 2. After that the asserts check whatever was read last.
		for (int i = 0; i < 50 && (saved == null || saved.getBuyTimes() != 2); i++) {
			Thread.sleep(100);
			// get(0) throws if the query finds no row for this role, which fails the test instead
			// of letting it wait out the timeout.
			saved = (ArenaSnapEntity) Globals.getDaoService().getDBService().find(
					"from ArenaSnapEntity where id = ?1", c.getRoleUUID()).get(0);
		}
		assertEquals(2, saved.getBuyTimes());
		// Extra times add up the per-purchase addition, so two purchases give 2 * add.
		assertEquals(2 * add, saved.getExtraTimes());
	}

	@Test(timeout = 60000)
	public void challengeIsFoughtCountedAndAWinTakesTheOpponentsRank() throws Exception {
		// 一个弱的对手先入榜, 强者挑战排名比自己高的对手
		TestClient weak = ActivityClients.enterLevel("i21arena3", "i21竞技丙", 10);
		// The weak role opens the panel first, so it is placed in the ranking ahead of the strong
		// one.
		weak.send(new CGShowArenaPanel());
		weak.next(GCShowArenaPanel.class);
		TestClient c = ActivityClients.enterLevel("i21arena4", "i21竞技丁", 60);
		c.send(new CGShowArenaPanel());
		GCShowArenaPanel panel = c.next(GCShowArenaPanel.class);
		// The first listed opponent must rank above the challenger, which the earlier entry of the
		// weak role arranges.
		ArenaOpponent target = panel.getOpponents()[0];
		assertTrue(target.getRank() < panel.getRank());
		int left = panel.getChallengeTimes();

		c.send(new CGArenaAttackOpponent(1));
		// One attack message is answered by both the battle report and a refreshed panel.
		GCPlayBattleReport report = c.next(GCPlayBattleReport.class);
		GCShowArenaPanel after = c.next(GCShowArenaPanel.class);
		assertEquals(left - 1, after.getChallengeTimes());
		// The count is expected to go from 0 to 1, which assumes the role has no earlier arena
		// challenges.
		assertEquals(1, c.human().getBehaviorManager().getCount(BehaviorTypeEnum.ARENA_CHALLENGE_NUM));
		assertTrue(after.getCdTime() > 0);
		// 60级挑战10级的对手, 胜
		assertTrue(target.getLevel() < 60);
		// The challenger now holds the rank the target had in the panel read before the fight.
		assertEquals(target.getRank(), after.getRank());
		c.send(new CGArenaBattleRecord());
		// The first record is taken to be this fight; its report id is a string, compared with the
		// numeric id of the played report.
		ArenaReportHistoryInfo record = c.next(GCArenaBattleRecord.class).getRecords()[0];
		assertEquals(String.valueOf(report.getId()), record.getReportId());
		assertEquals(target.getRoleId(), record.getTargetRoleId());
		// 对手以离线数据的单人队伍出战, 竞技场的战斗单位都自动选技能
		Team team = new Team();
		TeamMember member = new TeamMember();
		member.setRoleId(target.getRoleId());
		member.setStatus(TeamDef.MemberStatus.NORMAL);
		team.addMember(member);
		// Converts the one-member team with the offline convertor for an arena battle, the path
		// used for an opponent fighting from stored data.
		List<FightUnit> units = BattleDef.FighterType.OFFLINE.getConvertor().convert(team, false, BattleDef.BattleType.ARENA);
		assertFalse(units.isEmpty());
		for (FightUnit unit : units) {
			assertTrue(unit.isAutoSelSkill());
		}

		// 冷却中不能挑战, 花元宝清除冷却
		c.send(new CGArenaAttackOpponent(1));
		// The refused attack answers only with a system message, compared with the localized text.
		assertEquals(Globals.getLangService().readSysLang(LangConstants.ARENA_BATTLE_HAVE_CD_TIME), c.nextSystemMessage());
		long cost = Globals.getGameConstants().getArenaKillCdCost();
		// Granting exactly the kill-cooldown cost makes the balance of 0 below prove the whole
		// cost was charged, given the role had no bond left.
		ActivityClients.run(() -> c.human().giveMoney(cost, Currency.BOND, false, MoneyLogReason.MAIL_ATTACHMENT_REWARD, "i21test"));
		c.send(new CGArenaKillCd());
		assertEquals(0, c.next(GCShowArenaPanel.class).getCdTime());
		assertEquals(0, c.human().getMoney(Currency.BOND));
	}

	@Test(timeout = 60000)
	public void rankRewardsAreListedAndMailedDaily() throws Exception {
		TestClient c = ActivityClients.enterLevel("i21arena2", "i21竞技乙", 10);
		c.send(new CGShowArenaPanel());
		int rank = c.next(GCShowArenaPanel.class).getRank();
		c.send(new CGArenaRankRewardList());
		GCArenaRankRewardList list = c.next(GCArenaRankRewardList.class);
		// The reward bands start at ranks 1, 2 and 11, with one reward string per band.
		assertArrayEquals(new int[] { 1, 2, 11 }, list.getRanks());
		assertEquals(3, list.getRewards().length);

		// Triggers the daily reward send directly instead of waiting for its schedule.
		ActivityClients.run(() -> Globals.getArenaService().sendRankReward());
		String title = Globals.getLangService().readSysLang(LangConstants.ARENA_RANK_REWARD_MAIL_TITLE);
		// Waits for the mail update whose title matches the rank reward title, so other mail
		// updates do not satisfy it.
		GCMailUpdate mail = c.next(GCMailUpdate.class, m -> title.equals(m.getMail().getTitle()));
		// 邮件的奖励即列表中该名次所在档的展示奖励
		int band = rank >= 11 ? 2 : rank >= 2 ? 1 : 0;
		String shown = JSONObject.fromObject(list.getRewards()[band]).getString("1");
		// Only the value under key "1" is compared between the listed reward and the mail's
		// reward.
		assertEquals(shown, JSONObject.fromObject(mail.getMail().getRewardInfo().getRewardStr()).getString("1"));
	}
}
