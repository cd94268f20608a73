/*
 * Consumes the items and adds argB per item to the battle pool type selected by argA.
 */
package com.elsabex.lj.gameserver.item.operation.impl;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.template.ConsumeItemTemplate;
import com.elsabex.lj.gameserver.role.Role;

/**
 * 加入战斗道具池：参数A为池类型，参数B为每个的数值
 */
public class PropPoolAdd extends AbstractConsumeOperation {

	@Override
	public ItemDef.ConsumableFunc getConsumableFunc() {
		return ItemDef.ConsumableFunc.PROP_POOL_ADD;
	}

	@Override
	protected <T extends Role> boolean useImpl(Human user, Item item, int num, T role) {
		ConsumeItemTemplate temp = (ConsumeItemTemplate) item.getTemplate();
		ItemDef.PoolAddType type = ItemDef.PoolAddType.valueOf(temp.getArgA());
		// An unknown pool type fails before any item is removed.
		if (type == null || !removeUsed(user, item, num)) {
			return false;
		}
		// Multiplying as long keeps large totals intact: argB 50000 times 50000 items is 2.5
		// billion, beyond the int range.
		return Globals.getBattleService().onUseItemPoolAdd(user, type, (long) temp.getArgB() * num);
	}
}
