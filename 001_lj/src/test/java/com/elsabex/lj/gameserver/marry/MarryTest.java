/*
 * Walks two roles through marriage: refusal without a team, a declined vote, an accepted vote, a
 * declined team divorce, delivery of the current marriage on relogin, and a forced divorce with
 * and without enough silver. Votes are asynchronous, so after each initiating message waitVote
 * polls the marry service's tempMarry map for the team id before either side answers. Money is
 * granted and drained with ActivityClients.run on the human objects, and expected balances come
 * from GameConstants costs, so the checks follow configuration. The bride is created by a local
 * helper that saves a user row with permission 2 and enters with template 2.
 */
package com.elsabex.lj.gameserver.marry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.db.UserInfoEntity;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.msg.CGGmCommand;
import com.elsabex.lj.gameserver.marry.msg.CGFirstMarry;
import com.elsabex.lj.gameserver.marry.msg.CGFirstTeamFireMarry;
import com.elsabex.lj.gameserver.marry.msg.CGForceFireMarry;
import com.elsabex.lj.gameserver.marry.msg.CGMarry;
import com.elsabex.lj.gameserver.marry.msg.CGTeamFireMarry;
import com.elsabex.lj.gameserver.marry.msg.GCMarryInfo;
import com.elsabex.lj.gameserver.pet.msg.GCPetAddExp;
import com.elsabex.lj.gameserver.player.msg.CGEnterScene;
import com.elsabex.lj.gameserver.player.msg.CGPlayerEnter;
import com.elsabex.lj.gameserver.relation.RelationTypeEnum;
import com.elsabex.lj.gameserver.relation.msg.CGAddRelationByName;
import com.elsabex.lj.gameserver.relation.msg.GCAddRelation;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.startup.TestGameServer;

import org.junit.Test;

/**
 * 结婚: 互为好友的一男一女两人组队, 一方发起, 双方同意后结婚(队长付银两), 登录时收到当前婚姻; 一方不同意则不结,
 * 组队离婚也不离; 强制离婚须付银两, 之后双方进入离婚倒计时
 */
public class MarryTest {

	@Test(timeout = 60000)
	public void teamOfTwoMarriesAndOneForcesADivorce() throws Exception {
		TestClient husband = ActivityClients.enterLevel("i31bmarry1", "i31b新郎", 40);
		TestClient wife = enterFemaleAtLevel40("i31bmarry2", "i31b新娘");

		wife.send(new CGFirstMarry());
		assertEquals(text(LangConstants.MARRY_BEFORE_SET_UP_TEAM), wife.nextSystemMessage());

		ActivityClients.formTeam(husband, wife, "i31b新娘");
		// The wife adds the husband as a friend and waits for GCAddRelation, so the relation
		// exists before any marriage request.
		wife.send(new CGAddRelationByName(RelationTypeEnum.FRIEND.getIndex(), "i31b新郎"));
		wife.next(GCAddRelation.class);
		long cost = Globals.getGameConstants().getMarryCost();
		// Exactly the configured marriage cost is granted; gold is read after the grant to serve
		// as the baseline for the balance check after the wedding.
		ActivityClients.run(() -> husband.human().giveMoney(cost, Currency.GOLD, false, MoneyLogReason.MAIL_ATTACHMENT_REWARD, "i31b"));
		long gold = husband.human().getMoney(Currency.GOLD);

		// 新娘不同意
		int teamId = Globals.getTeamService().getHumanTeam(husband.getRoleUUID()).getId();
		wife.send(new CGFirstMarry());
		waitVote(teamId);
		// One yes and one no are enough for the refusal text; the predicate skips unrelated system
		// messages on the husband's client.
		husband.send(new CGMarry(1));
		wife.send(new CGMarry(0));
		String no = text(LangConstants.MARRY_NOT_AGREE_MARRY);
		husband.next(GCSystemMessage.class, m -> no.equals(m.getContent()));

		// 新娘发起, 双方同意; 男方为丈夫, 队长付银两
		wife.send(new CGFirstMarry());
		waitVote(teamId);
		wife.send(new CGMarry(1));
		husband.send(new CGMarry(1));
		GCMarryInfo info = wife.next(GCMarryInfo.class);
		// The male role becomes the husband even though the wife started this vote.
		assertEquals(husband.getRoleUUID(), info.getHusband());
		assertEquals("i31b新娘", info.getWifeName());
		assertTrue(Globals.getMarryService().isNormalHusband(husband.getRoleUUID()));
		// 队长付银两, 另得结婚奖励(1001)的500银两
		assertEquals(gold - cost + 500, husband.human().getMoney(Currency.GOLD));

		// 组队离婚, 新郎不同意
		wife.send(new CGFirstTeamFireMarry());
		waitVote(teamId);
		wife.send(new CGTeamFireMarry(1));
		husband.send(new CGTeamFireMarry(0));
		String keep = text(LangConstants.MARRY_TEAM_FORCE_FIRE_NOT_AGREE);
		wife.next(GCSystemMessage.class, m -> keep.equals(m.getContent()));
		// A declined team divorce leaves the marriage in force, which is confirmed on the service
		// directly.
		assertTrue(Globals.getMarryService().checkIsNormalMarry(husband.getRoleUUID()));

		// 重新登录时收到当前婚姻
		wife.close();
		// Polls every 100 ms for up to 10 seconds until the online service no longer lists the
		// wife, so the new login does not overlap the old session; reaching the limit ends the
		// loop without failing.
		for (int i = 0; i < 100 && Globals.getOnlinePlayerService().getPlayer(wife.getRoleUUID()) != null; i++) {
			Thread.sleep(100);
		}
		TestClient again = TestClient.login("i31bmarry2");
		// Enter and enter-scene are sent in order, and the marriage info is expected as part of
		// this login.
		again.send(new CGPlayerEnter(wife.getRoleUUID()));
		again.send(new CGEnterScene());
		assertEquals("i31b新郎", again.next(GCMarryInfo.class).getHusbandName());

		// 强制离婚: 银两不足时被拒, 够时双方进入离婚倒计时
		ActivityClients.run(() -> husband.human().costMoney(husband.human().getMoney(Currency.GOLD), Currency.GOLD, false, 0,
				MoneyLogReason.MAIL_ATTACHMENT_REWARD, "i31b", 0));
		// clear drops the queued messages, so nextSystemMessage reads the reply to this first
		// attempt, which is refused because the balance was just drained to zero.
		husband.clear();
		husband.send(new CGForceFireMarry());
		assertEquals(text(LangConstants.FORCE_FIRE_MARRY), husband.nextSystemMessage());
		long fireCost = Globals.getGameConstants().getForceFireMarry();
		// Exactly getForceFireMarry is granted, so a successful divorce leaves the husband at 0
		// gold; with a cost of 1000 the balance goes 0 → 1000 → 0.
		ActivityClients.run(() -> husband.human().giveMoney(fireCost, Currency.GOLD, false, MoneyLogReason.MAIL_ATTACHMENT_REWARD, "i31b"));
		husband.send(new CGForceFireMarry());
		assertEquals("", again.next(GCMarryInfo.class).getWifeName());
		assertFalse(Globals.getMarryService().checkIsNormalMarry(husband.getRoleUUID()));
		assertEquals(0, husband.human().getMoney(Currency.GOLD));
		// A further attempt after divorcing gets the in-cooldown text, showing the countdown has
		// started.
		husband.send(new CGForceFireMarry());
		String inCd = text(LangConstants.MARRY_HUMAN_IN_CD);
		husband.next(GCSystemMessage.class, m -> inCd.equals(m.getContent()));
	}

	/** 等到队伍的表决已发起 */
	private static void waitVote(int teamId) throws InterruptedException {
		// Checks up to 100 times at 50 ms intervals, about 5 seconds, then asserts, so a vote that
		// never started fails here rather than at a later message wait.
		for (int i = 0; i < 100 && !Globals.getMarryService().tempMarry.containsKey(teamId); i++) {
			Thread.sleep(50);
		}
		assertTrue(Globals.getMarryService().tempMarry.containsKey(teamId));
	}

	/** 女性主将(模板2)的GM角色, 升到40级 */
	private static TestClient enterFemaleAtLevel40(String account, String roleName) throws Exception {
		// The server is started before the user row is saved, so the save and the later enter run
		// against the live services.
		TestGameServer.start();
		UserInfoEntity user = new UserInfoEntity();
		user.setId(account);
		user.setName(account);
		user.setPermission(2);
		Globals.getDaoService().getUserInfoDao().save(user);
		TestClient c = TestClient.enter(account, roleName, 2);
		// 50 * 40 * 39 evaluates to 78000, the experience given to the leader; the GCPetAddExp
		// reply confirms it was applied before clear discards whatever was queued.
		c.send(new CGGmCommand("giveexp leader " + 50 * 40 * 39));
		c.next(GCPetAddExp.class);
		c.clear();
		return c;
	}

	private static String text(Integer key) {
		// Returns the configured system text for a key, so assertions compare against the same
		// text the server sends.
		return Globals.getLangService().readSysLang(key);
	}
}
