/*
 * Covers master and apprentice setup and its money rules with a level-65 role and a level-20 role.
 * Refusals are checked first for an initiator with no team and for the apprentice initiating
 * inside the team. The master then initiates and the apprentice accepts, checked by messages and
 * OvermanService state. sync orders the two connections so the master's request is handled before
 * the apprentice answers. Reward claiming, an early graduation and a forced release follow, with
 * gold drained to zero and refilled by exactly the configured release cost, so the final zero
 * balance proves the charge.
 */
package com.elsabex.lj.gameserver.overman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.overman.msg.CGAddLowermanReward;
import com.elsabex.lj.gameserver.overman.msg.CGFireOverman;
import com.elsabex.lj.gameserver.overman.msg.CGFirstFireOverman;
import com.elsabex.lj.gameserver.overman.msg.CGFirstOverman;
import com.elsabex.lj.gameserver.overman.msg.CGForceFireOverman;
import com.elsabex.lj.gameserver.overman.msg.CGGetLowermanReward;
import com.elsabex.lj.gameserver.overman.msg.CGOverman;
import com.elsabex.lj.gameserver.overman.msg.CGOvermanInfo;
import com.elsabex.lj.gameserver.overman.msg.GCGetLowermanReward;
import com.elsabex.lj.gameserver.overman.msg.GCOvermanInfo;
import com.elsabex.lj.gameserver.startup.TestClient;

import org.junit.Test;

/**
 * 师徒: 65级以上的队长向20~50级的队友发起拜师, 队友同意后成为师徒, 双方得奖励; 徒弟领等级奖励; 未到60级不能出师;
 * 徒弟强制解除须付银两; 不在两人队伍中或不是队长时发起被告知
 */
public class OvermanTest {

	@Test(timeout = 60000)
	public void leaderTakesTeammateAsApprenticeWhoClaimsRewardAndForceFires() throws Exception {
		TestClient master = ActivityClients.enterLevel("i21master1", "i21师傅甲", 65);
		TestClient lower = ActivityClients.enterLevel("i21lower1", "i21徒弟甲", 20);

		// Sent before any team exists, so the reply is the not-in-team text.
		master.send(new CGFirstOverman());
		assertEquals(text(LangConstants.OVERMAN_NOT_TEAM), master.nextSystemMessage());

		ActivityClients.formTeam(master, lower, "i21徒弟甲");
		// The apprentice's attempt from inside the team gets the same text.
		lower.send(new CGFirstOverman());
		assertEquals(text(LangConstants.OVERMAN_NOT_TEAM), lower.nextSystemMessage());

		// Baseline for showing the master's gold rose after the setup.
		long masterGold = master.human().getMoney(Currency.GOLD);
		master.send(new CGFirstOverman());
		sync(master);
		lower.send(new CGOverman(1));
		String ok = text(LangConstants.OVERMAN_LOWERMAN_SUCCESS);
		lower.next(GCSystemMessage.class, m -> ok.equals(m.getContent()));
		// Skips info messages sent before the apprentice was added by waiting for one with a
		// non-empty list.
		GCOvermanInfo info = master.next(GCOvermanInfo.class, m -> m.getLowermans().length > 0);
		assertEquals(master.getRoleUUID(), info.getOvermanCharId());
		assertEquals(lower.getRoleUUID(), info.getLowermans()[0].getUuid());
		assertTrue(Globals.getOvermanService().checkOvermaninfo(master.getRoleUUID(), lower.getRoleUUID()));
		// 收徒奖励1039
		assertTrue(master.human().getMoney(Currency.GOLD) > masterGold);

		// 徒弟20级可领第1档奖励, 领过不能再领
		lower.send(new CGGetLowermanReward());
		// At level 20 one reward tier is listed and unclaimed (hadget 0); claiming it turns hadget
		// to 1, and claiming it again returns the already-claimed text.
		OvermanRewardInfo[] rewards = lower.next(GCGetLowermanReward.class).getRewardInfo();
		assertEquals(1, rewards.length);
		assertEquals(0, rewards[0].getHadget());
		lower.send(new CGAddLowermanReward(rewards[0].getIndex()));
		lower.send(new CGGetLowermanReward());
		assertEquals(1, lower.next(GCGetLowermanReward.class).getRewardInfo()[0].getHadget());
		lower.send(new CGAddLowermanReward(rewards[0].getIndex()));
		String had = text(LangConstants.OVERMAN_HAD_GET_REWARD);
		lower.next(GCSystemMessage.class, m -> had.equals(m.getContent()));

		// 未到出师等级
		master.send(new CGFirstFireOverman());
		sync(master);
		// The apprentice agrees, yet the master receives the not-yet-graduating text.
		lower.send(new CGFireOverman(1));
		String notYet = text(LangConstants.OVERMAN_OVER_LOWERMAN);
		master.next(GCSystemMessage.class, m -> notYet.equals(m.getContent()));

		// 强制解除: 银两不足时被拒, 够时成功
		ActivityClients.run(() -> lower.human().costMoney(lower.human().getMoney(Currency.GOLD), Currency.GOLD, false, 0,
				MoneyLogReason.MAIL_ATTACHMENT_REWARD, "i21test", 0));
		lower.send(new CGForceFireOverman(master.getRoleUUID()));
		String notEnough = text(LangConstants.OVERMAN_NOT_ENOUGH_CURRENT);
		lower.next(GCSystemMessage.class, m -> notEnough.equals(m.getContent()));
		int cost = Globals.getGameConstants().getOverman_current_force_fire_currency_number();
		// Exactly the configured cost is granted, so success leaves 0 gold: with a cost of 2000
		// the balance goes 0 → 2000 → 0.
		ActivityClients.run(() -> lower.human().giveMoney(cost, Currency.GOLD, false, MoneyLogReason.MAIL_ATTACHMENT_REWARD, "i21test"));
		lower.send(new CGForceFireOverman(master.getRoleUUID()));
		String fired = text(LangConstants.OVERMAN_FORCE_FIRE_OVERMAN_SUCCESS);
		lower.next(GCSystemMessage.class, m -> fired.equals(m.getContent()));
		assertEquals(0, lower.human().getMoney(Currency.GOLD));
	}

	/** 师傅的请求已处理完（同一连接的消息按序处理），徒弟再回复 */
	private static void sync(TestClient master) throws InterruptedException {
		master.send(new CGOvermanInfo());
		master.next(GCOvermanInfo.class);
	}

	private static String text(Integer key) {
		// Returns the configured system text for a key so expected replies match what the server
		// sends.
		return Globals.getLangService().readSysLang(key);
	}
}
