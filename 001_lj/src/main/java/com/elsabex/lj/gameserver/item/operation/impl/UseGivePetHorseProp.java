/*
 * Adds a property to the deployed mount when the item is used: argA names the property, and argB ×
 * num is the value passed to the pet service.
 */
package com.elsabex.lj.gameserver.item.operation.impl;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.template.ConsumeItemTemplate;
import com.elsabex.lj.gameserver.role.Role;

/**
 * 坐骑道具：参数A为属性类型，参数B为每个的数值，作用于出战坐骑
 */
public class UseGivePetHorseProp extends AbstractConsumeOperation {

	@Override
	public ItemDef.ConsumableFunc getConsumableFunc() {
		return ItemDef.ConsumableFunc.GIVE_PET_HORSE_PROP;
	}

	@Override
	protected <T extends Role> boolean useImpl(Human user, Item item, int num, T role) {
		ConsumeItemTemplate temp = (ConsumeItemTemplate) item.getTemplate();
		if (!Globals.getPetService().addPetHorseProp(user, temp.getArgA(), temp.getArgB() * num)) {
			return false;
		}
		// Items are removed only after the pet service accepted the property, so a refusal leaves
		// the stack as it was.
		return removeUsed(user, item, num);
	}
}
