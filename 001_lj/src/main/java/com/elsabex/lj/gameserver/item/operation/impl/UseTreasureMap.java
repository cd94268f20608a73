/*
 * Hands a used treasure map to the treasure map service with argA as its parameter. The map item
 * is consumed only when that service returns true.
 */
package com.elsabex.lj.gameserver.item.operation.impl;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.template.ConsumeItemTemplate;
import com.elsabex.lj.gameserver.role.Role;

/**
 * 藏宝图：交给藏宝图任务处理
 */
public class UseTreasureMap extends AbstractConsumeOperation {

	@Override
	public ItemDef.ConsumableFunc getConsumableFunc() {
		return ItemDef.ConsumableFunc.TREASURE_MAP;
	}

	@Override
	protected <T extends Role> boolean useImpl(Human user, Item item, int num, T role) {
		ConsumeItemTemplate temp = (ConsumeItemTemplate) item.getTemplate();
		if (!Globals.getTreasureMapService().useTreasureMap(user, temp.getArgA())) {
			return false;
		}
		// Only one map is removed per use, independent of num, and a failed removal makes the use
		// return false.
		return removeUsed(user, item, 1);
	}
}
