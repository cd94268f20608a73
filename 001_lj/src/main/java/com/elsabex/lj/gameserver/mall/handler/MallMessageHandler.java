/*
 * Entry point for mall client messages. Each method requires a non-null player with a Human and an
 * open mall, then forwards the message fields to MallService. A request that fails the check is
 * dropped with no reply.
 */
package com.elsabex.lj.gameserver.mall.handler;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.mall.MallService;
import com.elsabex.lj.gameserver.mall.msg.CGBuyNormalItem;
import com.elsabex.lj.gameserver.mall.msg.CGBuyTimeLimitItem;
import com.elsabex.lj.gameserver.mall.msg.CGExchangeItem;
import com.elsabex.lj.gameserver.mall.msg.CGMallItemList;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 商城消息处理
 */
public class MallMessageHandler {

	private boolean checkCond(Player player) {
		// The null checks come before MallService.isOpen, so a session without a player never
		// reaches the service.
		return player != null && player.getHuman() != null && MallService.isOpen();
	}

	public void handleMallItemList(Player player, CGMallItemList msg) {
		if (checkCond(player)) {
			Globals.getMallService().handleItemListByCatalogid(player.getHuman(), msg.getCatalogId());
		}
	}

	public void handleBuyNormalItem(Player player, CGBuyNormalItem msg) {
		if (checkCond(player)) {
			// The count is forwarded without any check here, together with the fixed flag true.
			Globals.getMallService().handleBuyNormalItem(player.getHuman(), msg.getMallItemId(), msg.getCount(), true);
		}
	}

	public void handleExchangeItem(Player player, CGExchangeItem msg) {
		if (checkCond(player)) {
			Globals.getMallService().handleExchangeItem(player.getHuman(), msg.getMallItemId(), msg.getCount());
		}
	}

	public void handleBuyTimeLimitItem(Player player, CGBuyTimeLimitItem msg) {
		if (checkCond(player)) {
			// Forwards the queue UUID sent by the client, along with item id, count and the fixed
			// flag true.
			Globals.getMallService().handleBuyTimeLimitItem(player.getHuman(), msg.getQueueUUID(), msg.getMallItemId(),
					msg.getCount(), true);
		}
	}
}
