/*
 * Drives the wing feature end to end through a TestClient. A wing item is put in the bag and used,
 * which adds one wing that the panel reports. That wing is then equipped and taken off by template
 * id 1, and upgraded with feathers and GOLD. The give() and panelWing() helpers wrap inventory
 * changes on the game thread and the wait for the next panel message. The second test sets the
 * shared level-1 upgrade chance to zero to force a failure, and puts the old chance back in a
 * finally block.
 */
package com.elsabex.lj.gameserver.wing;

import static org.junit.Assert.assertEquals;

import com.elsabex.lj.common.LogReasons.ItemGenLogReason;
import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.container.Bag.BagType;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.msg.CGUseItem;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.wing.msg.CGOpenWingPanel;
import com.elsabex.lj.gameserver.wing.msg.CGTakeDownWing;
import com.elsabex.lj.gameserver.wing.msg.CGUseWing;
import com.elsabex.lj.gameserver.wing.msg.CGWingUpgrade;
import com.elsabex.lj.gameserver.wing.msg.GCWingPanel;
import com.elsabex.lj.gameserver.wing.msg.GCWingUpgrade;
import com.elsabex.lj.gameserver.wing.template.WingUpgradeTemplate;

import org.junit.Test;

/**
 * 翅膀：打开面板，装备、卸下，用翎羽和银两升阶
 */
public class WingTest {

	/** 翅膀·清风：获得翅膀1 */
	private static final int WING_ITEM = 20006;
	/** 翎羽：升到1阶需5个和1000银两 */
	private static final int FEATHER = 1201;

	/**
	 * Formats a system language entry with the given parameters, so expected texts match what the
	 * server sends.
	 */
	private static String text(Integer key, Object... params) {
		return Globals.getLangService().getSysLangSerivce().read(key, params);
	}

	/** 在游戏线程中放入物品，返回放入的格子 */
	private static Item give(TestClient c, int templateId, int count) throws Exception {
		// Inventory changes must run on the game thread. The call returns the slots the items went
		// into, and only the first is returned, which is enough for grants that fill one slot.
		return c.onGameThread(() -> c.human().getInventory().addItem(templateId, count, ItemGenLogReason.ACTIVITYUI_REWARD, "i31",
				false, true)).iterator().next();
	}

	/** 在面板中的唯一翅膀 */
	private static WingInfo panelWing(TestClient c) throws Exception {
		// Blocks for the next GCWingPanel and asserts that it lists exactly one wing, since each
		// test owns a single wing.
		WingInfo[] wings = c.next(GCWingPanel.class).getWingList();
		assertEquals(1, wings.length);
		return wings[0];
	}

	@Test(timeout = 30000)
	public void wingFromItemIsEquippedTakenOffAndUpgraded() throws Exception {
		TestClient c = TestClient.enter("i31wing1", "i31翼甲", 1);
		c.send(new CGOpenWingPanel());
		// A new role has no wings, so the first panel is empty.
		assertEquals(0, c.next(GCWingPanel.class).getWingList().length);

		Item item = give(c, WING_ITEM, 1);
		// Using the item from the primary bag grants the wing and pushes a panel, which panelWing
		// reads on the next line.
		c.send(new CGUseItem(BagType.PRIM.index, item.getIndex(), 1, 0));
		assertEquals(WingManager.NOT_EQUIPPED, panelWing(c).getIsEquip().intValue());

		c.send(new CGUseWing(1));
		assertEquals(text(LangConstants.WING_EQUIP_SUCCESS, "清风"), c.nextSystemMessage());
		assertEquals(WingManager.EQUIPPED, panelWing(c).getIsEquip().intValue());
		// Equipping records template id 1 as the worn wing, and taking it off resets the value to
		// 0.
		assertEquals(1, c.human().getWingManager().getWingingTplId());

		c.send(new CGTakeDownWing(1));
		assertEquals(WingManager.NOT_EQUIPPED, panelWing(c).getIsEquip().intValue());
		assertEquals(0, c.human().getWingManager().getWingingTplId());

		c.send(new CGWingUpgrade(1, WingService.ONE));
		// With no feathers and no GOLD yet, the upgrade is refused with the not-enough message.
		assertEquals(text(LangConstants.WING_UPGRADE_NOT_ENOUGH), c.nextSystemMessage());

		give(c, FEATHER, 5);
		c.onGameThread(() -> c.human().giveMoney(1000, Currency.GOLD, true, MoneyLogReason.DEBUG_CMD_GIVE, "i31"));
		c.send(new CGWingUpgrade(1, WingService.ONE));
		GCWingUpgrade up = c.next(GCWingUpgrade.class);
		// Result 1 is the success reply. The wing reaches level 1, and exactly the 5 feathers and
		// 1000 GOLD are spent, leaving 0 of each.
		assertEquals(1, up.getResult());
		assertEquals(1, up.getWing().getWingLevel().intValue());
		assertEquals(0, c.human().getInventory().getPrimBag().countOf(FEATHER, true));
		assertEquals(0, c.human().getMoney(Currency.GOLD));
	}

	@Test(timeout = 30000)
	public void failedUpgradeRaisesOnlyThisWingsBless() throws Exception {
		TestClient c = TestClient.enter("i31wing2", "i31翼乙", 1);
		Item item = give(c, WING_ITEM, 1);
		c.send(new CGUseItem(BagType.PRIM.index, item.getIndex(), 1, 0));
		// Consumes the panel pushed by the item use, so the later next() call sees the upgrade
		// reply.
		c.next(GCWingPanel.class);
		give(c, FEATHER, 5);
		c.onGameThread(() -> c.human().giveMoney(1000, Currency.GOLD, true, MoneyLogReason.DEBUG_CMD_GIVE, "i31"));
		WingUpgradeTemplate tpl = Globals.getTemplateCacheService().getWingTemplateCache().getUpgradeInfoByLevel(1, 1);
		int prop = tpl.getUpgradeProp();
		// An upgrade chance of 0 makes the level-1 attempt fail every time, so the outcome does
		// not depend on chance.
		tpl.setUpgradeProp(0);
		try {
			c.send(new CGWingUpgrade(1, WingService.ONE));
			GCWingUpgrade up = c.next(GCWingUpgrade.class);
			// Result 2 is the failure reply, and the failed attempt adds 1 bless point to this
			// wing.
			assertEquals(2, up.getResult());
			assertEquals(1, up.getWing().getWingBless().intValue());
			// 失败只加该翼的祝福点, 共用的模板不变
			assertEquals(0, tpl.getUpgradeProp());
		} finally {
			// The template is the cached one that other tests also read, so its chance must be
			// restored even when an assertion fails.
			tpl.setUpgradeProp(prop);
		}
	}
}
