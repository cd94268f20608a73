/*
 * Exercises the mystery shop through client messages: listing, buying with and without enough
 * gold, a paid normal refresh, the stock filled when the function opens, and a confirmed VIP
 * refresh. Each test enters a GM role and opens the shop function by GM command. Exact currency
 * amounts are granted on the game thread, so each purchase or refresh drains a balance to zero and
 * the zero checks prove the price. Expected texts are built by the language service from the same
 * parameters, and stateOf finds one item's buy state in a shop info reply.
 */
package com.elsabex.lj.gameserver.mysteryshop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.item.ItemInfo;
import com.elsabex.lj.common.model.mysteryshop.MSItemInfo;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.msg.CGGmCommand;
import com.elsabex.lj.gameserver.human.msg.CGOptionDialog;
import com.elsabex.lj.gameserver.human.msg.GCFuncList;
import com.elsabex.lj.gameserver.human.msg.GCOptionDialog;
import com.elsabex.lj.gameserver.item.msg.GCItemUpdate;
import com.elsabex.lj.gameserver.mysteryshop.msg.CGBuyMsItem;
import com.elsabex.lj.gameserver.mysteryshop.msg.CGFlushMystery;
import com.elsabex.lj.gameserver.mysteryshop.msg.CGReqMysteryShopInfo;
import com.elsabex.lj.gameserver.mysteryshop.msg.GCMysteryShopInfo;
import com.elsabex.lj.gameserver.startup.TestClient;

import java.util.Arrays;

import org.junit.Test;

/**
 * 神秘商店: 信息, 购买, 普通刷新, 确认后的高级刷新
 */
public class MysteryShopTest {

	/**
	 * Formats the system text for a key with its parameters, for example the not-enough-currency
	 * text filled with a currency's display name.
	 */
	private static String text(Integer key, Object... params) {
		return Globals.getLangService().getSysLangSerivce().read(key, params);
	}

	/** GM帐号进入游戏, 以GM命令开启神秘商店(12级开启) */
	private static TestClient enterWithShop(String account, String roleName) throws Exception {
		TestClient c = TestClient.enterGm(account, roleName);
		c.send(new CGGmCommand("func open " + FuncDef.FuncTypeEnum.MYSTERY_SHOP.getIndex()));
		// Waiting for GCFuncList makes sure the function is open before any shop request is sent.
		c.next(GCFuncList.class);
		return c;
	}

	private static int stateOf(GCMysteryShopInfo info, int msItemId) {
		// Linear search by shop item id; an absent id throws AssertionError naming the id instead
		// of returning some default state.
		for (MSItemInfo item : info.getMsItemInfoList()) {
			if (item.getId() == msItemId) {
				return item.getBuyState();
			}
		}
		throw new AssertionError("no item " + msItemId);
	}

	@Test(timeout = 30000)
	public void infoBuyAndRefresh() throws Exception {
		TestClient c = enterWithShop("i23ms1", "i23秘甲");
		Human human = c.human();
		c.send(new CGReqMysteryShopInfo());
		GCMysteryShopInfo info = c.next(GCMysteryShopInfo.class);
		// 1级可刷出的6种商品全部显示
		assertEquals(6, info.getMsItemInfoList().length);
		// A positive cd shows the refresh countdown is running as soon as the shop is shown.
		assertTrue(info.getCd() > 0);

		// 商品1: 5个精铁, 500银两
		c.send(new CGBuyMsItem(1));
		assertEquals(text(LangConstants.MS_CURRENCY_IS_NOT_ENOUGH, text(Currency.GOLD.getNameKey())), c.nextSystemMessage());
		// Exactly 500 gold is granted, so the zero balance after buying shows the full price was
		// charged.
		c.onGameThread(() -> human.giveMoney(500, Currency.GOLD, true, MoneyLogReason.DEBUG_CMD_GIVE, "i23"));
		c.send(new CGBuyMsItem(1));
		assertEquals(MysteryShopDef.BuyState.HAVE_BUY.getIndex(), stateOf(c.next(GCMysteryShopInfo.class), 1));
		// The test reads the shop info reply first and then the item update, whose first slot
		// holds the bought items.
		ItemInfo slot = c.next(GCItemUpdate.class).getItems()[0];
		assertEquals(1001, slot.getTemplateId());
		assertEquals(5, slot.getCount());
		assertEquals(0, human.getMoney(Currency.GOLD));

		// 普通刷新10金子, 每日3次
		c.send(new CGFlushMystery(MysteryShopDef.FlushType.NORMAL.getIndex()));
		assertEquals(text(LangConstants.MS_BOND_IS_NOT_ENOUGH), c.nextSystemMessage());
		// 10 bond is granted, so the bond balance is 0 after one paid refresh.
		c.onGameThread(() -> human.giveMoney(10, Currency.BOND, true, MoneyLogReason.DEBUG_CMD_GIVE, "i23"));
		c.send(new CGFlushMystery(MysteryShopDef.FlushType.NORMAL.getIndex()));
		info = c.next(GCMysteryShopInfo.class);
		// Item 1 back at NOT_BUY shows the refreshed list replaced the bought entry; the free
		// refresh count reads 2 after this refresh.
		assertEquals(MysteryShopDef.BuyState.NOT_BUY.getIndex(), stateOf(info, 1));
		assertEquals(2, info.getFreeFlushNum());
		assertEquals(text(LangConstants.FLUSH_SUCC), c.nextSystemMessage());
		assertEquals(0, human.getMoney(Currency.BOND));
	}

	@Test(timeout = 30000)
	public void openingTheFunctionFillsTheShopAndStartsItsCd() throws Exception {
		TestClient c = enterWithShop("i31ms1", "i31秘甲");
		MysteryShopManager manager = c.human().getMysteryShopManager();
		// onGameThread returns the lambda's value, so the manager's item list is read on the game
		// thread rather than the test thread.
		assertEquals(6, c.onGameThread(() -> manager.getItemList().size()).intValue());
		// The last flush time lies within 5 seconds of now, so opening the function performed a
		// refresh.
		assertTrue(Globals.getTimeService().now() - manager.getLastFlushTime() < 5000);
	}

	@Test(timeout = 30000)
	public void vipRefreshAfterConfirmShowsRecommendedItems() throws Exception {
		TestClient c = enterWithShop("i23ms2", "i23秘乙");
		c.onGameThread(() -> c.human().giveMoney(100, Currency.BOND, true, MoneyLogReason.DEBUG_CMD_GIVE, "i23"));
		// Both currencies hold 100 so the checks at the end can tell which one the VIP refresh
		// charged.
		c.onGameThread(() -> c.human().giveMoney(100, Currency.GIFT_BOND, true, MoneyLogReason.DEBUG_CMD_GIVE, "i38"));
		c.send(new CGFlushMystery(MysteryShopDef.FlushType.VIP.getIndex()));
		GCOptionDialog dialog = c.next(GCOptionDialog.class);
		assertEquals(text(LangConstants.MS_VIP_FLUSH, "100" + text(Currency.BOND.getNameKey())), dialog.getContent());
		// Answers the dialog with its tag and option 1; the refresh and its charge happen only
		// after this answer.
		c.send(new CGOptionDialog(dialog.getTag(), 1, 0));
		// Ids are sorted before comparing, so the order in which the server lists items does not
		// matter.
		int[] ids = Arrays.stream(c.next(GCMysteryShopInfo.class).getMsItemInfoList()).mapToInt(MSItemInfo::getId).sorted()
				.toArray();
		// 推荐商品4、5、6
		assertArrayEquals(new int[] { 4, 5, 6 }, ids);
		assertEquals(text(LangConstants.FLUSH_SUCC), c.nextSystemMessage());
		assertEquals(0, c.human().getMoney(Currency.BOND));
		// 按对话框所示扣金子，不扣金票
		assertEquals(100, c.human().getMoney(Currency.GIFT_BOND));
	}
}
