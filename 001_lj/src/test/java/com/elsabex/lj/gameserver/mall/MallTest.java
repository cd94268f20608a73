/*
 * Tests mall purchases through a test client with a fresh role. A normal buy answers by closing
 * the buy panel whether or not funds suffice. Success is therefore judged from the bag count and
 * the remaining BOND. Exchange spends bag items. Catalog 2 returns an empty item list followed by
 * a time-limited queue. Its queue uuid and item id are used to buy, and stock and per-role limit
 * are checked in the list the server sends back.
 */
package com.elsabex.lj.gameserver.mall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.mall.MallTimeLimitItemInfo;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.mall.msg.CGBuyNormalItem;
import com.elsabex.lj.gameserver.mall.msg.CGBuyTimeLimitItem;
import com.elsabex.lj.gameserver.mall.msg.CGExchangeItem;
import com.elsabex.lj.gameserver.mall.msg.CGMallItemList;
import com.elsabex.lj.gameserver.mall.msg.GCBuyItemPanelOperate;
import com.elsabex.lj.gameserver.mall.msg.GCMallItemList;
import com.elsabex.lj.gameserver.mall.msg.GCTimeLimitItemList;
import com.elsabex.lj.gameserver.startup.TestClient;

import org.junit.Test;

/**
 * 商城: 栏目和物品列表, 普通购买, 道具兑换, 限时购买
 */
public class MallTest {

	private static String text(Integer key, Object... params) {
		return Globals.getLangService().getSysLangSerivce().read(key, params);
	}

	@Test(timeout = 30000)
	public void catalogsItemListNormalBuyAndExchange() throws Exception {
		TestClient c = TestClient.login("i23mall1");
		c.enter(c.createRole("i23商甲", 1));
		c.send(new CGMallItemList(1));
		// Catalog 1 must list exactly these ids in this order.
		assertArrayEquals(new int[] { 101, 102, 103, 104 }, c.next(GCMallItemList.class).getMallItemIds());

		// 金子不足: 只关闭购买面板
		Human human = c.human();
		c.send(new CGBuyNormalItem(101, 2));
		// Operate 1 is sent even though nothing was bought; the bag count tells the cases apart.
		assertEquals(1, c.next(GCBuyItemPanelOperate.class).getOperate());
		assertEquals(0, human.getInventory().getItemCountByTmplId(10001, false));

		// 测试自己给的金子: 2个洗点丹每个10
		c.onGameThread(() -> human.giveMoney(25, Currency.BOND, true, MoneyLogReason.DEBUG_CMD_GIVE, "i23"));
		c.send(new CGBuyNormalItem(101, 2));
		assertEquals(1, c.next(GCBuyItemPanelOperate.class).getOperate());
		assertEquals(2, human.getInventory().getItemCountByTmplId(10001, false));
		// 25 given minus 2 × 10 spent leaves 5.
		assertEquals(5, human.getMoney(Currency.BOND));

		// 兑换: 2个洗点丹换1个资质丹; 再换时道具不足
		c.send(new CGExchangeItem(401, 1));
		assertEquals(1, c.next(GCBuyItemPanelOperate.class).getOperate());
		assertEquals(0, human.getInventory().getItemCountByTmplId(10001, false));
		assertEquals(1, human.getInventory().getItemCountByTmplId(10035, false));
		// With none of the input items left, the second exchange fails with a system message only.
		c.send(new CGExchangeItem(401, 1));
		assertEquals(text(LangConstants.EXCHANGE_ITEM_IS_NOT_ENOUGH), c.nextSystemMessage());
	}

	@Test(timeout = 30000)
	public void timeLimitQueueRunsFromStartAndSellsItsStock() throws Exception {
		TestClient c = TestClient.login("i23mall2");
		c.enter(c.createRole("i23商乙", 1));
		c.send(new CGMallItemList(2));
		assertEquals(0, c.next(GCMallItemList.class).getMallItemIds().length);
		GCTimeLimitItemList list = c.next(GCTimeLimitItemList.class);
		MallTimeLimitItemInfo item = list.getTimeLimitItemInfoList()[0];
		assertEquals(201, item.getMallItemId());
		int stock = item.getStock();

		// 多于库存: 售罄
		Human human = c.human();
		c.onGameThread(() -> human.giveMoney(60, Currency.BOND, true, MoneyLogReason.DEBUG_CMD_GIVE, "i23"));
		// Asking for one more than the stock leaves the stock unchanged.
		c.send(new CGBuyTimeLimitItem(list.getQueueUUID(), 201, stock + 1));
		assertEquals(stock, c.next(GCTimeLimitItemList.class).getTimeLimitItemInfoList()[0].getStock());
		assertEquals(text(LangConstants.MALL_STOCK_IS_EMPTY), c.nextSystemMessage());
		// The refused buy answers with operate 2, after the list and the message.
		assertEquals(2, c.next(GCBuyItemPanelOperate.class).getOperate());

		c.send(new CGBuyTimeLimitItem(list.getQueueUUID(), 201, 1));
		assertEquals(1, c.next(GCBuyItemPanelOperate.class).getOperate());
		MallTimeLimitItemInfo after = c.next(GCTimeLimitItemList.class).getTimeLimitItemInfoList()[0];
		assertEquals(stock - 1, after.getStock());
		// The per-role purchase limit drops by one along with the stock.
		assertEquals(item.getLimitPurchaseNum() - 1, after.getLimitPurchaseNum());
		assertEquals(1, human.getInventory().getItemCountByTmplId(20190, false));
		// 60 given and 10 left, so one unit costs 50.
		assertEquals(10, human.getMoney(Currency.BOND));

		// 金子不足
		c.send(new CGBuyTimeLimitItem(list.getQueueUUID(), 201, 1));
		assertEquals(text(LangConstants.CURRENCY_IS_NOT_ENOUGH, text(Currency.BOND.getNameKey())), c.nextSystemMessage());
	}
}
