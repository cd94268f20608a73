/*
 * Tests gathering and upgrading a life skill. Before each test the server is started and the
 * gather cooldown is swapped for CD; after each test it is restored, so server-driven gathers
 * arrive within the timeouts. relogin levels a role to 20, logs out, waits until it is no longer
 * online and logs back in, expecting the skill at level 1, layer 1. start sends a use request at
 * the mine and reads the reply and skill info. gathered waits for the next skill info the server
 * pushes once a cooldown has passed.
 */
package com.elsabex.lj.gameserver.lifeskill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elsabex.lj.common.LogReasons.ItemGenLogReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.human.LifeSkillInfo;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.lifeskill.msg.CGCancelLifeSkill;
import com.elsabex.lj.gameserver.lifeskill.msg.CGLifeSkillUpgrade;
import com.elsabex.lj.gameserver.lifeskill.msg.CGUseLifeSkill;
import com.elsabex.lj.gameserver.lifeskill.msg.GCLifeSkillInfo;
import com.elsabex.lj.gameserver.lifeskill.msg.GCLifeSkillUpgrade;
import com.elsabex.lj.gameserver.lifeskill.msg.GCUseLifeSkill;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.startup.TestGameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 生活技能：20级开启后下次登录获得采矿并收到技能信息；在铁矿旁开始采集后每过CD自动采集一次，直到取消；用技能书升级
 */
public class LifeSkillTest {

	/** 采矿 */
	private static final int SKILL = 1;
	/** 新手村出生点旁的铁矿(npc 3) */
	private static final int MINE = 3;
	/** 精铁 */
	private static final int IRON = 1001;
	/** 采矿秘籍：1级升2级 */
	private static final int BOOK = 30101;
	/** 测试用的采集CD(默认10秒) */
	private static final int CD = 3000;

	/**
	 * Holds the server's original cooldown between shortCd and restoreCd; the game constants are
	 * server-wide, so the value must be put back after every test.
	 */
	private int costCD;

	@Before
	public void shortCd() throws Exception {
		TestGameServer.start();
		costCD = Globals.getGameConstants().getLifeSkillCostCD();
		Globals.getGameConstants().setLifeSkillCostCD(CD);
	}

	@After
	public void restoreCd() {
		Globals.getGameConstants().setLifeSkillCostCD(costCD);
	}

	/**
	 * Formats a system language entry with its parameters so assertions compare against the exact
	 * server text.
	 */
	private static String text(Integer key, Object... params) {
		return Globals.getLangService().getSysLangSerivce().read(key, params);
	}

	/** 升到20级开启生活技能，重新登录，登录时收到采矿1级1层 */
	private static TestClient relogin(String account, String roleName) throws Exception {
		TestClient c = ActivityClients.enterLevel(account, roleName, 20);
		long roleId = c.getRoleUUID();
		c.close();
		// Polls every 100 ms until the old session is removed before logging in again.
		while (Globals.getOnlinePlayerService().getPlayer(roleId) != null) {
			Thread.sleep(100);
		}
		c = TestClient.login(account);
		// enter returns the first GCLifeSkillInfo received after entering with this role.
		LifeSkillInfo[] infos = c.enter(roleId, GCLifeSkillInfo.class).getLifeSkillInfos();
		assertEquals(1, infos.length);
		assertEquals(SKILL, infos[0].getSkillId());
		assertEquals(1, infos[0].getLevel());
		assertEquals(1, infos[0].getLayer());
		return c;
	}

	/** 开始采集：应答正在采矿，尚无所得 */
	private static LifeSkillInfo start(TestClient c) throws Exception {
		c.send(new CGUseLifeSkill(SKILL, MINE));
		// Resource type 1 in the reply marks gathering as active; after cancelling it comes back
		// as 0.
		assertEquals(1, c.next(GCUseLifeSkill.class).getResourceType());
		return c.next(GCLifeSkillInfo.class).getLifeSkillInfos()[0];
	}

	/** 采集CD过后服务器自己采一次，发来技能信息 */
	private static LifeSkillInfo gathered(TestClient c) throws Exception {
		return c.next(GCLifeSkillInfo.class).getLifeSkillInfos()[0];
	}

	@Test(timeout = 60000)
	public void startedGatherGivesIronEachCdWithoutRequestsUntilCancelled() throws Exception {
		TestClient c = relogin("i31ls1", "i31矿甲");
		assertEquals(1, start(c).getLayer());
		assertEquals(0, c.human().getInventory().getPrimBag().countOf(IRON, true));
		assertEquals(true, c.human().isInGather());

		// A second request while already gathering is refused with the cooldown message.
		c.send(new CGUseLifeSkill(SKILL, MINE));
		assertEquals(text(LangConstants.USE_LIFE_SKILL_CD_NOT_ENOUGH), c.nextSystemMessage());

		// 第1层需5点熟练度，一次采集得5点，进入第2层
		LifeSkillInfo info = gathered(c);
		assertEquals(2, info.getLayer());
		// The 5 points are all used by the layer change, leaving 0 proficiency on layer 2.
		assertEquals(0, info.getProficiency());
		assertEquals(1, c.human().getInventory().getPrimBag().countOf(IRON, true));

		c.send(new CGCancelLifeSkill());
		assertEquals(0, c.next(GCUseLifeSkill.class).getResourceType());
		assertEquals(false, c.human().isInGather());
		// Waiting one cooldown plus a second with no skill info shows that no automatic gather
		// followed the cancel.
		assertNull(c.poll(GCLifeSkillInfo.class, CD + 1000));
		assertEquals(1, c.human().getInventory().getPrimBag().countOf(IRON, true));
	}

	@Test(timeout = 60000)
	public void upgradeNeedsFullLayersAndTakesTheBook() throws Exception {
		TestClient c = relogin("i31ls2", "i31矿乙");
		// The book is added on the game thread; its count of 0 at the end proves the upgrade
		// consumed it.
		c.onGameThread(() -> c.human().getInventory().addItem(BOOK, 1, ItemGenLogReason.ACTIVITYUI_REWARD, "i31", false, true));

		c.send(new CGLifeSkillUpgrade(BOOK));
		// At layer 1 the upgrade is refused; the message carries the skill name and the required
		// layer 8.
		assertEquals(text(LangConstants.SUBSKILL_LEVEL_UPGRADE_LAYER_NOT_ENOUGH, "采矿", 8), c.nextSystemMessage());

		// 到第8层，再采集一次熟练度满
		c.onGameThread(() -> {
			// Sets the layer directly on the game thread instead of gathering seven more times.
			c.human().getLifeSkillManager().getLifeSkillItem(SKILL).setLayer(8);
			return null;
		});
		start(c);
		// At layer 8 the 5 points stay as proficiency instead of advancing a layer, which is what
		// the upgrade needs.
		assertEquals(5, gathered(c).getProficiency());
		c.send(new CGLifeSkillUpgrade(BOOK));
		assertEquals(text(LangConstants.UPGRADE_SUBSKILL_OK), c.nextSystemMessage());
		// Replies come in this order: the OK message, then skill info at level 2, layer 1,
		// proficiency 0, then the upgrade result.
		LifeSkillInfo info = c.next(GCLifeSkillInfo.class).getLifeSkillInfos()[0];
		assertEquals(2, info.getLevel());
		assertEquals(1, info.getLayer());
		assertEquals(0, info.getProficiency());
		assertEquals(1, c.next(GCLifeSkillUpgrade.class).getResult());
		assertEquals(0, c.human().getInventory().getPrimBag().countOf(BOOK, true));
	}
}
