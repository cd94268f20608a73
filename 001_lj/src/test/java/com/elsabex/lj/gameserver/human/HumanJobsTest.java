/*
 * Covers the role's paid actions and claims: buying power, killing and adding cooldown queues,
 * currency exchange, the month card, the vip daily reward, day-7 targets, the corps boss offline
 * reward and GM test charging. Each test uses its own account and gives the role money or items on
 * the role's game thread. It then sends client messages and checks replies and balances. The
 * static helpers handle relogin, running code on the game thread, waiting for a system message and
 * reading lang strings.
 */
package com.elsabex.lj.gameserver.human;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.LogReasons.ItemGenLogReason;
import com.elsabex.lj.common.LogReasons.ItemLogReason;
import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.cd.CdQueueInfo;
import com.elsabex.lj.gameserver.cd.CdTypeEnum;
import com.elsabex.lj.gameserver.charge.msg.GCMonthCardInfo;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.day7target.Day7TaskChecker;
import com.elsabex.lj.gameserver.human.msg.CGAddCd;
import com.elsabex.lj.gameserver.human.msg.CGBuyMonthCard;
import com.elsabex.lj.gameserver.human.msg.CGBuyPower;
import com.elsabex.lj.gameserver.human.msg.CGChargeGmTest;
import com.elsabex.lj.gameserver.human.msg.CGCurrencyExchange;
import com.elsabex.lj.gameserver.human.msg.CGDay7TaskFinish;
import com.elsabex.lj.gameserver.human.msg.CGGetMonthCardGift;
import com.elsabex.lj.gameserver.human.msg.CGKillCdTime;
import com.elsabex.lj.gameserver.human.msg.CGMonthCardInfo;
import com.elsabex.lj.gameserver.human.msg.CGOfflinerewardGet;
import com.elsabex.lj.gameserver.human.msg.CGOfflinerewardInfo;
import com.elsabex.lj.gameserver.human.msg.CGOptionDialog;
import com.elsabex.lj.gameserver.human.msg.CGVipGetDayReward;
import com.elsabex.lj.gameserver.human.msg.GCDay7TaskList;
import com.elsabex.lj.gameserver.human.msg.GCHumanCdQueueUpdate;
import com.elsabex.lj.gameserver.human.msg.GCOfflinerewardInfo;
import com.elsabex.lj.gameserver.human.msg.GCOptionDialog;
import com.elsabex.lj.gameserver.human.msg.GCVipInfo;
import com.elsabex.lj.gameserver.func.FuncDef.FuncTypeEnum;
import com.elsabex.lj.gameserver.offlinereward.OfflineRewardDef.OfflineRewardType;
import com.elsabex.lj.gameserver.player.msg.CGEnterScene;
import com.elsabex.lj.gameserver.player.msg.CGPlayerEnter;
import com.elsabex.lj.gameserver.player.msg.GCChargeRecord;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardReasonType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardType;
import com.elsabex.lj.gameserver.reward.RewardParam;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.task.TaskDef.TaskStatus;

import java.util.Collections;
import java.util.function.Consumer;

import org.junit.Test;

/**
 * 人物的各项花费和领取：买体力、cd、货币兑换、月卡、vip每日奖励、七日目标、离线奖励
 */
public class HumanJobsTest {

	@Test(timeout = 30000)
	public void buyPowerAfterConfirmCostsGiftBond() throws Exception {
		TestClient c = TestClient.enter("i17power", "i17体力", 1);
		long power = c.human().getPower();
		c.send(new CGBuyPower());
		// 第1次购买花费10金票，增加10体力
		GCOptionDialog dialog = c.next(GCOptionDialog.class);
		// The confirmation text is compared with the lang string built from the same parameters,
		// so any change in price or amount fails here.
		assertEquals(lang(LangConstants.BUY_POWER_NUM_CONFIRM, 10, 10, 10), dialog.getContent());
		c.send(new CGOptionDialog(dialog.getTag(), 1, 0));
		expectSystemMessage(c, lang(LangConstants.BUY_POWER_FAIL_NOT_ENOUGH_MONEY));

		// 15 gift bond covers the 10 for the first buy and leaves 5, which is less than the 20
		// needed for the second.
		run(c, h -> h.giveMoney(15, Currency.GIFT_BOND, true, MoneyLogReason.DEBUG_CMD_GIVE, "i17"));
		c.send(new CGBuyPower());
		c.send(new CGOptionDialog(c.next(GCOptionDialog.class).getTag(), 1, 0));
		expectSystemMessage(c, lang(LangConstants.BUY_POWER_OK, 10));
		assertEquals(power + 10, c.human().getPower());
		assertEquals(5, c.human().getMoney(Currency.GIFT_BOND));
		// 第2次20金票，不足
		c.send(new CGBuyPower());
		// The second buy's confirmation is only read, never answered, so no second charge happens.
		assertEquals(lang(LangConstants.BUY_POWER_NUM_CONFIRM, 9, 20, 10), c.next(GCOptionDialog.class).getContent());
	}

	@Test(timeout = 30000)
	public void killCooldownAndOpenQueueCostGiftBond() throws Exception {
		TestClient c = TestClient.enter("i17cd", "i17冷却", 1);
		// 尚无加cd时间的功能，由测试加上2分钟
		run(c, h -> h.getCdManager().addTime(CdTypeEnum.battleCd, 2 * 60 * 1000L));
		// Without gift bond the kill is refused with the not-enough message naming that currency.
		c.send(new CGKillCdTime(1, 0));
		expectSystemMessage(c, lang(LangConstants.COMMON_NOT_ENOUGH, lang(Currency.GIFT_BOND.getNameKey())));

		// 12 gift bond pays 2 for the two minutes killed and leaves 10 for opening the second
		// queue.
		run(c, h -> h.giveMoney(12, Currency.GIFT_BOND, true, MoneyLogReason.DEBUG_CMD_GIVE, "i17"));
		c.send(new CGKillCdTime(1, 0));
		// 消除后剩余时间为0
		c.next(GCHumanCdQueueUpdate.class, m -> m.getCdQueueInfos().length == 1 && m.getCdQueueInfos()[0].getLeftTime() == 0);
		// 每消除1分钟1金票
		assertEquals(10, c.human().getMoney(Currency.GIFT_BOND));

		c.send(new CGAddCd(1));
		CdQueueInfo[] infos = c.next(GCHumanCdQueueUpdate.class).getCdQueueInfos();
		// Adding a queue grows the list to 2 and marks the new queue opened, spending the last 10
		// gift bond.
		assertEquals(2, infos.length);
		assertEquals(1, infos[1].getOpened());
		assertEquals(0, c.human().getMoney(Currency.GIFT_BOND));
	}

	@Test(timeout = 30000)
	public void currencyExchangeByTemplateRate() throws Exception {
		TestClient c = TestClient.enter("i17exch", "i17兑换", 1);
		long gold = c.human().getMoney(Currency.GOLD);
		run(c, h -> h.giveMoney(100, Currency.GOLD, true, MoneyLogReason.DEBUG_CMD_GIVE, "i17"));
		// 10银票换1银子
		c.send(new CGCurrencyExchange(Currency.GOLD.getIndex(), Currency.GOLD2.getIndex(), 3));
		// 100 GOLD2 would need 1000 gold, more than the 70 left, so this exchange is refused and
		// changes nothing.
		c.send(new CGCurrencyExchange(Currency.GOLD.getIndex(), Currency.GOLD2.getIndex(), 100));
		expectSystemMessage(c, lang(LangConstants.CURRENCY_EXCHANGE_FAIL));
		assertEquals(gold + 70, c.human().getMoney(Currency.GOLD));
		assertEquals(3, c.human().getMoney(Currency.GOLD2));
	}

	@Test(timeout = 30000)
	public void monthCardIsBoughtWithBondAndItsGiftTakenOnceADayAndKeptInRoleData() throws Exception {
		TestClient c = TestClient.enter("i17card", "i17月卡", 1);
		c.send(new CGBuyMonthCard(1));
		expectSystemMessage(c, lang(LangConstants.COMMON_NOT_ENOUGH, lang(Currency.BOND.getNameKey())));

		// 300 bond is given so the card can be bought.
		run(c, h -> h.giveMoney(300, Currency.BOND, true, MoneyLogReason.DEBUG_CMD_GIVE, "i17"));
		c.send(new CGBuyMonthCard(1));
		GCMonthCardInfo info = c.next(GCMonthCardInfo.class);
		assertEquals(1, info.getTplId());
		// Right after buying, 30 days are left and today's gift can still be taken.
		assertEquals(30, info.getLeftDays());
		assertEquals(1, info.getCanGetGift());
		// 立返300绑定金子，每日返利100
		assertEquals(300, c.human().getMoney(Currency.SYS_BOND));
		c.send(new CGGetMonthCardGift());
		assertEquals(0, c.next(GCMonthCardInfo.class).getCanGetGift());
		// Taking the gift adds 100 to the 300 returned at purchase.
		assertEquals(400, c.human().getMoney(Currency.SYS_BOND));
		c.send(new CGGetMonthCardGift());
		expectSystemMessage(c, lang(LangConstants.REWARD_HAS_RECEIVED));

		long roleUUID = c.getRoleUUID();
		// Closing and logging in again reads the card back from the saved role, which shows the
		// gift stays taken.
		c.close();
		c = relogin("i17card", roleUUID);
		c.send(new CGMonthCardInfo());
		info = c.next(GCMonthCardInfo.class);
		assertEquals(1, info.getTplId());
		assertEquals(0, info.getCanGetGift());
	}

	@Test(timeout = 30000)
	public void vipDayRewardOnceADay() throws Exception {
		TestClient c = TestClient.enter("i17vip", "i17贵宾", 1);
		c.send(new CGVipGetDayReward());
		// Without vip, the request brings no vip info within 500 ms.
		assertNull(c.poll(GCVipInfo.class, 500));

		long gold = c.human().getMoney(Currency.GOLD);
		// The temporary vip card is applied on the game thread; the reply below is matched by tmp
		// level 1.
		run(c, h -> Globals.getVipService().useTmpVipCard(h, 1, 1));
		c.send(new CGVipGetDayReward());
		c.next(GCVipInfo.class, m -> m.getTmpLevel() == 1 && m.getCanGetDayReward() == 0);
		// vip每日奖励1301：200银票
		assertEquals(gold + 200, c.human().getMoney(Currency.GOLD));
		c.send(new CGVipGetDayReward());
		expectSystemMessage(c, lang(LangConstants.REWARD_HAS_RECEIVED));
	}

	@Test(timeout = 30000)
	public void day7TaskOfReachedDayFinishes() throws Exception {
		TestClient c = TestClient.login("i17day7");
		long roleUUID = c.createRole("i17七日", 1);
		// Entering by hand lets the test read the day-7 list sent on entering.
		c.send(new CGPlayerEnter(roleUUID));
		c.send(new CGEnterScene());
		// 登录时计入第1天并接取第1天的任务
		c.next(GCDay7TaskList.class, m -> m.getQuestInfo().length == 1 && m.getQuestInfo()[0].getQuestId() == 7001);
		Human human = Globals.getOnlinePlayerService().getPlayer(roleUUID).getHuman();
		long gold = human.getMoney(Currency.GOLD);
		// Finishing 7001 pays 200 gold, checked on the Human looked up above.
		c.send(new CGDay7TaskFinish(7001));
		assertEquals(TaskStatus.FINISHED.getOrder(), c.next(GCDay7TaskList.class).getQuestInfo()[0].getQuestStatus());
		assertEquals(gold + 200, human.getMoney(Currency.GOLD));
		// 第2天的任务，登录天数不够
		c.send(new CGDay7TaskFinish(7002));
		expectSystemMessage(c, lang(LangConstants.QUEST_DAY7_FINISH_FAIL));
		// 在线时的定时检查不提前接取第2天的任务
		ActivityClients.run(() -> new Day7TaskChecker(human).run());
		assertTrue(!human.getDay7TaskManager().hasDay(2));
	}

	@Test(timeout = 30000)
	public void corpsBossOfflineRewardIsShownAndTaken() throws Exception {
		TestClient c = TestClient.login("i17offline");
		long roleUUID = c.createRole("i17离线", 1);
		// 帮派boss战结束时角色不在线，奖励存为离线奖励
		Globals.getOfflineRewardService().sendOfflineReward(roleUUID, OfflineRewardType.CORPS_BOSS,
				Globals.getRewardService().createReward(roleUUID, 1301, "i17"), "");
		// A 500 ms pause lets the offline reward be stored before the role enters.
		Thread.sleep(500);
		c.enter(roleUUID);
		int corpsBoss = FuncTypeEnum.CORPS_BOSS.getIndex();
		// The query is keyed by the function type index, while the reply carries the offline
		// reward type.
		c.send(new CGOfflinerewardInfo(corpsBoss));
		assertEquals(OfflineRewardType.CORPS_BOSS.getIndex(), c.next(GCOfflinerewardInfo.class).getOfflineRewardType());

		long gold = c.human().getMoney(Currency.GOLD);
		c.send(new CGOfflinerewardGet(corpsBoss));
		c.next(GCOfflinerewardInfo.class);
		assertEquals(gold + 200, c.human().getMoney(Currency.GOLD));
		// A second take brings no info reply within 500 ms, and no reward remains.
		c.send(new CGOfflinerewardGet(corpsBoss));
		assertNull(c.poll(GCOfflinerewardInfo.class, 500));
		assertTrue(!Globals.getOfflineRewardService().hasOfflineRewardByFunc(c.human(), FuncTypeEnum.CORPS_BOSS));
	}

	@Test(timeout = 30000)
	public void corpsBossOfflineRewardIsKeptWhileTheBagIsFull() throws Exception {
		TestClient c = TestClient.enter("i38offbag", "i38离线满", 1);
		// 背包放满精铁
		run(c, h -> {
			// Adds stacks of 999 and stops once addItem returns an empty result, which leaves the
			// bag full.
			while (!h.getInventory().addItem(1001, 999, ItemGenLogReason.ACTIVITYUI_REWARD, "i38", false, false).isEmpty()) {
			}
		});
		// 帮派boss奖励：1个洗点丹
		run(c, h -> Globals.getOfflineRewardService().sendOfflineReward(h.getCharId(), OfflineRewardType.CORPS_BOSS,
				Globals.getRewardService().createRewardByFixedContent(h.getCharId(), RewardReasonType.CORPS_BOSS_REWARD,
						Collections.singletonList(new RewardParam(RewardType.REWARD_ITEM, 10001, 1)), "i38"), ""));
		int corpsBoss = FuncTypeEnum.CORPS_BOSS.getIndex();
		// Taking the reward with a full bag still brings an info reply, but no item is added.
		c.send(new CGOfflinerewardGet(corpsBoss));
		c.next(GCOfflinerewardInfo.class);
		// 放不下时奖励留着
		assertEquals(0, c.human().getInventory().getItemCountByTmplId(10001, false));
		assertTrue(Globals.getOfflineRewardService().hasOfflineRewardByFunc(c.human(), FuncTypeEnum.CORPS_BOSS));

		// Removing one stack frees room, so the second take succeeds and clears the reward.
		run(c, h -> h.getInventory().removeItem(1001, 999, ItemLogReason.ACTIVITYUI_REWARD, "i38", false));
		c.send(new CGOfflinerewardGet(corpsBoss));
		c.next(GCOfflinerewardInfo.class);
		assertEquals(1, c.human().getInventory().getItemCountByTmplId(10001, false));
		assertTrue(!Globals.getOfflineRewardService().hasOfflineRewardByFunc(c.human(), FuncTypeEnum.CORPS_BOSS));
	}

	@Test(timeout = 30000)
	public void gmChargeGivesSysBondToPermission2Only() throws Exception {
		TestClient c = TestClient.enter("i17charge", "i17充值", 1);
		c.send(new CGChargeGmTest(1));
		// A non-GM role gets no charge record within 500 ms.
		assertNull(c.poll(GCChargeRecord.class, 500));

		TestClient gm = TestClient.enterGm("i17gmcharge", "i17管充");
		gm.send(new CGChargeGmTest(1));
		// 充值档1：100绑定金子，首充再送10
		assertEquals(1, gm.next(GCChargeRecord.class).getChargeTplIds()[0]);
		// 首充赠送在充值记录之后发放
		for (int i = 0; i < 50 && gm.human().getMoney(Currency.SYS_BOND) < 110; i++) {
			Thread.sleep(100);
		}
		assertEquals(110, gm.human().getMoney(Currency.SYS_BOND));
	}

	/** 重新登录并进入已有的角色 */
	public static TestClient relogin(String account, long roleUUID) throws Exception {
		// Waits up to 100 times 100 ms for the old session to leave the online list before logging
		// in again.
		for (int i = 0; i < 100 && Globals.getOnlinePlayerService().getPlayer(roleUUID) != null; i++) {
			Thread.sleep(100);
		}
		TestClient c = TestClient.login(account);
		c.enter(roleUUID);
		return c;
	}

	/** 在角色的线程中执行测试自己的调用 */
	public static void run(TestClient c, Consumer<Human> job) throws Exception {
		// The job returns nothing, so the wrapper returns null to fit onGameThread.
		c.onGameThread(() -> {
			job.accept(c.human());
			return null;
		});
	}

	/** 等到该内容的系统提示 */
	public static void expectSystemMessage(TestClient c, String content) throws InterruptedException {
		// Skips other system messages until one with exactly this content arrives.
		c.next(GCSystemMessage.class, m -> content.equals(m.getContent()));
	}

	public static String lang(Integer key, Object... params) {
		// Reads the system lang string for key, filled with params.
		return Globals.getLangService().readSysLang(key, params);
	}
}
