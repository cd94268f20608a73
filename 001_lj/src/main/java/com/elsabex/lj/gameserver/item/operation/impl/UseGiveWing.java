/*
 * Grants a wing on use: the wing service receives the wing template id from argA, and one item is
 * removed only after the service accepted it.
 */
package com.elsabex.lj.gameserver.item.operation.impl;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.template.ConsumeItemTemplate;
import com.elsabex.lj.gameserver.role.Role;

/**
 * 使用后获得翅膀：参数A为翅膀模板id
 */
public class UseGiveWing extends AbstractConsumeOperation {

	@Override
	public ItemDef.ConsumableFunc getConsumableFunc() {
		return ItemDef.ConsumableFunc.GIVE_WING;
	}

	@Override
	protected <T extends Role> boolean useImpl(Human user, Item item, int num, T role) {
		ConsumeItemTemplate temp = (ConsumeItemTemplate) item.getTemplate();
		if (!Globals.getWingService().giveWing(user, temp.getArgA())) {
			return false;
		}
		// Exactly one item is removed regardless of num, and the result of the removal becomes the
		// result of the use.
		return removeUsed(user, item, 1);
	}
}
