/*
 * Consumes num experience items and gives argA experience per item to the player's leader pet,
 * ignoring the chosen target.
 */
package com.elsabex.lj.gameserver.item.operation.impl;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.template.ConsumeItemTemplate;
import com.elsabex.lj.gameserver.role.Role;

/**
 * 经验道具：参数A为每个的经验，加给主宠
 */
public class UseGiveExp extends AbstractConsumeOperation {

	@Override
	public ItemDef.ConsumableFunc getConsumableFunc() {
		return ItemDef.ConsumableFunc.GIVE_EXP;
	}

	@Override
	protected <T extends Role> boolean useImpl(Human user, Item item, int num, T role) {
		ConsumeItemTemplate temp = (ConsumeItemTemplate) item.getTemplate();
		// Removal comes first, so experience is granted only for items actually taken.
		if (!removeUsed(user, item, num)) {
			return false;
		}
		long petUuid = user.getPetManager().getLeader().getUUID();
		// Example: argA 1000 and num 5 give 5000 experience; the long multiplication keeps large
		// products from overflowing int.
		Globals.getPetService().addExp(user, petUuid, (long) temp.getArgA() * num, LogReasons.PetExpLogReason.MAIN_PET_EXP_CARD_ADD,
				LogReasons.PetExpLogReason.MAIN_PET_EXP_CARD_ADD.getReasonText(), true);
		return true;
	}
}
