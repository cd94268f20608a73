/*
 * Creates a level-up good activity with a GM command. It then checks that the activity's single
 * target moves from not reached to claimable to claimed, and that a claim made before reaching it
 * pays nothing. levelUpActivity asks for the panel list on every call and returns the level-up
 * entry, so each state check reads a fresh server reply.
 */
package com.elsabex.lj.gameserver.goodactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.model.goodactivity.GoodActivityInfo;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.goodactivity.activity.GoodActivityDef.GoodActivityType;
import com.elsabex.lj.gameserver.goodactivity.msg.CGGoodActivityGetBonus;
import com.elsabex.lj.gameserver.goodactivity.msg.CGGoodActivityList;
import com.elsabex.lj.gameserver.goodactivity.msg.GCGoodActivityList;
import com.elsabex.lj.gameserver.goodactivity.msg.GCGoodActivityUpdate;
import com.elsabex.lj.gameserver.human.msg.CGGmCommand;
import com.elsabex.lj.gameserver.pet.msg.GCPetAddExp;
import com.elsabex.lj.gameserver.startup.TestClient;

import net.sf.json.JSONArray;

import org.junit.Test;

/**
 * 精彩活动: GM创建升级活动(模板4, 目标401为10级), 玩家打开面板; 未达成时领奖无效, 升到10级后领到奖励(1901, 500银两)
 */
public class GoodActivityTest {

	@Test(timeout = 60000)
	public void gmCreatesALevelUpActivityAndARoleClaimsItsBonus() throws Exception {
		TestClient c = TestClient.enterGm("i31bga1", "i31b活动");
		c.send(new CGGmCommand("ga create 4"));
		assertEquals("ok!", c.nextSystemMessage());
		// The activity id is read from the panel, because it is assigned when the GM command
		// creates the activity.
		long activityId = levelUpActivity(c).getActivityId();
		assertEquals(0, targetState(levelUpActivity(c)));

		long gold = c.human().getMoney(Currency.GOLD);
		// Claiming target 401 before level 10 leaves its state at 0 and the gold unchanged.
		c.send(new CGGoodActivityGetBonus(activityId, 401));
		assertEquals(0, targetState(levelUpActivity(c)));
		assertEquals(gold, c.human().getMoney(Currency.GOLD));

		// 5000 leader exp is given to reach level 10.
		c.send(new CGGmCommand("giveexp leader 5000"));
		c.next(GCPetAddExp.class);
		assertTrue(c.human().getLevel() >= 10);
		assertEquals(1, targetState(levelUpActivity(c)));
		gold = c.human().getMoney(Currency.GOLD);
		c.send(new CGGoodActivityGetBonus(activityId, 401));
		// A successful claim sends an update carrying state 2, so the panel is not reopened here.
		assertEquals(2, targetState(c.next(GCGoodActivityUpdate.class).getActivityInfo()));
		assertEquals(gold + 500, c.human().getMoney(Currency.GOLD));
	}

	/** 打开面板, 取其中的升级活动 */
	private static GoodActivityInfo levelUpActivity(TestClient c) throws Exception {
		c.send(new CGGoodActivityList());
		for (GoodActivityInfo info : c.next(GCGoodActivityList.class).getActivityInfos()) {
			if (info.getTypeId() == GoodActivityType.LEVEL_UP.getIndex()) {
				return info;
			}
		}
		// Fails the test when the panel lists no level-up activity.
		throw new AssertionError("no level up activity");
	}

	/** 唯一目标的状态: 0未达成, 1可领取, 2已领取 */
	private static int targetState(GoodActivityInfo info) {
		// Reads the state field of the first entry in the JSON target array.
		return JSONArray.fromObject(info.getTargetInfo()).getJSONObject(0).getInt("state");
	}
}
