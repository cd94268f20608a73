/*
 * Teleports the player to the template's map and tile, then consumes one item.
 */
package com.elsabex.lj.gameserver.item.operation.impl;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.template.ConsumeItemTemplate;
import com.elsabex.lj.gameserver.role.Role;

/**
 * 传送道具：传送到模板指定的地图位置
 */
public class UseAsMove extends AbstractConsumeOperation {

	@Override
	public ItemDef.ConsumableFunc getConsumableFunc() {
		return ItemDef.ConsumableFunc.MOVE;
	}

	@Override
	protected <T extends Role> boolean useImpl(Human user, Item item, int num, T role) {
		ConsumeItemTemplate temp = (ConsumeItemTemplate) item.getTemplate();
		// Removal comes after entering the map, so a failed teleport keeps the item.
		if (!Globals.getMapService().enterMap(user, temp.getMapId(), temp.getTileX(), temp.getTileY())) {
			return false;
		}
		// Only one item is used per request, regardless of num.
		return removeUsed(user, item, 1);
	}
}
