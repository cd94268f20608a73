/*
 * Turns decoded item messages into ItemService calls, converting numeric bag ids into bag types
 * and dropping messages from sessions with no player or player character.
 */
package com.elsabex.lj.gameserver.item.handler;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.container.Bag.BagType;
import com.elsabex.lj.gameserver.item.msg.CGMoveItem;
import com.elsabex.lj.gameserver.item.msg.CGUseItem;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 物品协议处理类
 */
public class ItemMessageHandler {

	/** 使用物品 */
	public void handleUseItem(Player player, CGUseItem cgUseItem) {
		if (!checkPlayer(player)) {
			return;
		}
		// Whatever BagType.valueOf returns is passed straight on; the service rejects a null bag
		// type.
		Globals.getItemService().useItem(player.getHuman(), BagType.valueOf(cgUseItem.getBagId()), cgUseItem.getIndex(),
				cgUseItem.getCount(), cgUseItem.getTargetId());
	}

	/** 移动物品 */
	public void handleMoveItem(Player player, CGMoveItem cgMoveItem) {
		if (!checkPlayer(player)) {
			return;
		}
		// The message's short fields widen to the int and long parameters the service takes.
		Globals.getItemService().moveItem(player.getHuman(), BagType.valueOf(cgMoveItem.getFromBag()), cgMoveItem.getFromIndex(),
				cgMoveItem.getWearerId(), BagType.valueOf(cgMoveItem.getToBag()), cgMoveItem.getToIndex(), cgMoveItem.getToWearerId());
	}

	protected boolean checkPlayer(Player player) {
		return player != null && player.getHuman() != null;
	}
}
