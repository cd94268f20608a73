/*
 * Exercises item use and movement in the primary bag through a test client. give places items on
 * the game thread, then waits for the GCItemUpdate slot with the matching template and count.
 * nextSlot waits for the next update touching that same bag and index, so each use is checked by
 * the slot's new count or an emptied template id. Failure cases assert a system message, check
 * that no item update arrives within half a second, and read the slot's overlap straight from the
 * inventory. The last test reconnects to check that the store bag is sent at scene entry.
 */
package com.elsabex.lj.gameserver.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.LogReasons.ItemGenLogReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.item.ItemInfo;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.container.Bag.BagType;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.item.msg.CGMoveItem;
import com.elsabex.lj.gameserver.item.msg.CGUseItem;
import com.elsabex.lj.gameserver.item.msg.GCItemUpdate;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.player.msg.CGEnterScene;
import com.elsabex.lj.gameserver.player.msg.CGPlayerEnter;
import com.elsabex.lj.gameserver.player.msg.GCPlayerEnter;
import com.elsabex.lj.gameserver.startup.TestClient;


import org.junit.Test;

/**
 * 使用和移动背包中的物品，背包的变化下发给客户端
 */
public class UseItemTest {

	/** 银两袋：打开获得1000金币 */
	private static final int MONEY_ITEM = 20001;
	/** 白马招募令：招募骑宠201 */
	private static final int HIRE_HORSE_ITEM = 20003;
	/** 藏宝图：奖励1401（200经验、洗点丹） */
	private static final int TREASURE_MAP_ITEM = 20005;
	/** 翅膀·清风：获得翅膀1 */
	private static final int WING_ITEM = 20006;
	/** 精铁 */
	private static final int MATERIAL_ITEM = 1001;

	@Test(timeout = 30000)
	public void usingMoneyItemAddsMoneyAndTakesTheItem() throws Exception {
		TestClient c = TestClient.enter("i16item1", "甲道具", 1);
		ItemInfo slot = give(c, MONEY_ITEM, 2);
		// Gold is read before use so the check below is a delta, not an absolute balance.
		long gold = c.human().getMoney(Currency.GOLD);

		// Arguments are bag type, slot index and a use count of 1; the last argument is 0 in every
		// call here.
		c.send(new CGUseItem(BagType.PRIM.index, slot.getIndex(), 1, 0));
		// Two in the slot, one used, so the same slot now reports 1.
		assertEquals(1, nextSlot(c, slot).getCount());
		assertEquals(gold + 1000, c.human().getMoney(Currency.GOLD));
	}

	@Test(timeout = 30000)
	public void usingTreasureMapAndWingItemsGivesTheirRewards() throws Exception {
		TestClient c = TestClient.enter("i16item5", "戊道具", 1);
		ItemInfo map = give(c, TREASURE_MAP_ITEM, 1);
		c.send(new CGUseItem(BagType.PRIM.index, map.getIndex(), 1, 0));
		// A template id of 0 in the pushed slot means the single map was consumed and the slot
		// emptied.
		assertEquals(0, nextSlot(c, map).getTemplateId());
		// The map's reward is checked by counting template 10001 in the primary bag.
		assertEquals(1, c.human().getInventory().getPrimBag().countOf(10001, true));

		ItemInfo wing = give(c, WING_ITEM, 1);
		c.send(new CGUseItem(BagType.PRIM.index, wing.getIndex(), 1, 0));
		assertEquals(0, nextSlot(c, wing).getTemplateId());
		assertTrue(c.human().getWingManager().getWingByTemplateId(1) != null);

		// 已有该翅膀：不给也不扣道具
		ItemInfo again = give(c, WING_ITEM, 1);
		c.send(new CGUseItem(BagType.PRIM.index, again.getIndex(), 1, 0));
		String repeat = Globals.getLangService().readSysLang(LangConstants.WING_REPEAT);
		c.next(GCSystemMessage.class, m -> repeat.equals(m.getContent()));
		// No item update within 500 ms shows nothing was deducted.
		assertNull(c.poll(GCItemUpdate.class, 500));
		assertEquals(1, c.human().getInventory().getPrimBag().getByIndex(again.getIndex()).getOverlap());
	}

	@Test(timeout = 30000)
	public void failedHireCostsNothing() throws Exception {
		TestClient c = TestClient.enter("i16item3", "丙道具", 1);
		// Hires horses on the game thread until the count reaches the configured maximum, so the
		// item's hire must fail with the "full" message.
		c.onGameThread(() -> {
			while (c.human().getPetManager().getPetsByType(PetDef.PetType.HORSE).size() < Globals.getGameConstants()
					.getPetMaxOwnHorseNum()) {
				Globals.getPetService().hirePetHorse(c.human(), 201);
			}
			return null;
		});
		ItemInfo slot = give(c, HIRE_HORSE_ITEM, 1);

		c.send(new CGUseItem(BagType.PRIM.index, slot.getIndex(), 1, 0));
		String full = Globals.getLangService().readSysLang(LangConstants.PET_HORSE_NUM_IS_FULL);
		c.next(GCSystemMessage.class, m -> full.equals(m.getContent()));
		assertNull(c.poll(GCItemUpdate.class, 500));
		assertEquals(1, c.human().getInventory().getPrimBag().getByIndex(slot.getIndex()).getOverlap());
	}

	@Test(timeout = 30000)
	public void itemMovesFromBagToStoreAndBagComesBackAtSceneEntry() throws Exception {
		TestClient c = TestClient.enter("i16item4", "丁道具", 1);
		ItemInfo slot = give(c, MATERIAL_ITEM, 5);

		// Source is the primary bag slot, destination is store index 0; the two leading longs are
		// 0 for both ends.
		c.send(new CGMoveItem(0L, (short) BagType.PRIM.index, (short) slot.getIndex(), 0L, (short) BagType.STORE.index, (short) 0));
		GCItemUpdate update = c.next(GCItemUpdate.class);
		// Two slots change: the emptied source and the filled store slot.
		assertEquals(2, update.getItems().length);
		assertTrue(c.human().getInventory().getPrimBag().getByIndex(slot.getIndex()).isEmpty());
		assertEquals(5, c.human().getInventory().getStoreBag().countOf(MATERIAL_ITEM, true));

		long roleId = c.getRoleUUID();
		c.close();
		// Polls until the server drops the role from the online player service, so the new login
		// starts after the old session is gone.
		while (Globals.getOnlinePlayerService().getPlayer(roleId) != null) {
			Thread.sleep(100);
		}
		TestClient again = TestClient.login("i16item4");
		again.send(new CGPlayerEnter(roleId));
		again.next(GCPlayerEnter.class);
		again.send(new CGEnterScene());
		// The first item update after scene entry holds a single entry: the store slot with the
		// moved stack of 5.
		ItemInfo[] items = again.next(GCItemUpdate.class).getItems();
		assertEquals(1, items.length);
		assertEquals(BagType.STORE.index, items[0].getBagId());
		assertEquals(MATERIAL_ITEM, items[0].getTemplateId());
		assertEquals(5, items[0].getCount());
	}

	/** 在游戏线程中放入物品，等到客户端收到该格子，返回格子 */
	private static ItemInfo give(TestClient c, int templateId, int count) throws Exception {
		// Clearing first keeps an older update for the same template and count from being matched.
		c.clear();
		c.onGameThread(() -> c.human().getInventory().addItem(templateId, count, ItemGenLogReason.ACTIVITYUI_REWARD, "i16", false,
				true));
		// Loops over updates until one slot has both the template and the exact count; other slots
		// are skipped, and only the test timeout bounds the wait.
		while (true) {
			for (ItemInfo info : c.next(GCItemUpdate.class).getItems()) {
				if (info.getTemplateId() == templateId && info.getCount() == count) {
					return info;
				}
			}
		}
	}

	/** 下一次下发的该格子 */
	private static ItemInfo nextSlot(TestClient c, ItemInfo slot) throws Exception {
		// Matches by bag id and index only, so the result is whatever that slot now holds,
		// including an emptied slot.
		while (true) {
			for (ItemInfo info : c.next(GCItemUpdate.class).getItems()) {
				if (info.getBagId() == slot.getBagId() && info.getIndex() == slot.getIndex()) {
					return info;
				}
			}
		}
	}
}
