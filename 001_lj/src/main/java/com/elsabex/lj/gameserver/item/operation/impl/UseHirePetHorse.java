/*
 * Recruits a mount from the template id in argA on use. The pet service must report success before
 * the item is taken from the bag.
 */
package com.elsabex.lj.gameserver.item.operation.impl;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.template.ConsumeItemTemplate;
import com.elsabex.lj.gameserver.role.Role;

/**
 * 使用后获得坐骑：参数A为坐骑模板id
 */
public class UseHirePetHorse extends AbstractConsumeOperation {

	@Override
	public ItemDef.ConsumableFunc getConsumableFunc() {
		return ItemDef.ConsumableFunc.HIRE_PET_HORSE;
	}

	@Override
	protected <T extends Role> boolean useImpl(Human user, Item item, int num, T role) {
		ConsumeItemTemplate temp = (ConsumeItemTemplate) item.getTemplate();
		// 招募成功后才扣除道具
		if (!Globals.getPetService().hirePetHorse(user, temp.getArgA())) {
			return false;
		}
		// A single item is removed whatever num is, and the removal result is returned as the
		// outcome of the use.
		return removeUsed(user, item, 1);
	}
}
