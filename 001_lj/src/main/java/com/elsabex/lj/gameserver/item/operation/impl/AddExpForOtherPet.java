/*
 * Uses experience cards on pets that are not the leader. isSuitable accepts only a non-leader Pet
 * target that also passes the parent's check. useImpl re-checks the target, limits the count to
 * the cards needed to reach the next level, removes that many cards by bag index and adds argA
 * experience per card through the pet service.
 */
package com.elsabex.lj.gameserver.item.operation.impl;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.template.ConsumeItemTemplate;
import com.elsabex.lj.gameserver.pet.Pet;
import com.elsabex.lj.gameserver.role.Role;

public class AddExpForOtherPet extends AbstractConsumeOperation {

	@Override
	public ItemDef.ConsumableFunc getConsumableFunc() {
		return ItemDef.ConsumableFunc.OTHER_PET_EXP_CARD;
	}

	@Override
	public <T extends Role> boolean isSuitable(Human user, Item item, int num, T role) {
		if (role == null) {
			return false;
		}
		if (!(role instanceof Pet)) {
			return false;
		}
		if (!super.isSuitable(user, item, num, role)) {
			return false;
		}
		Pet pet = (Pet) role;
		// 只能是非主战宠物
		if (pet.isLeader()) {
			return false;
		}
		return true;
	}

	@Override
	protected <T extends Role> boolean useImpl(Human user, Item item, int num, T role) {
		// Zero or negative counts are refused before any lookup.
		if (num <= 0) {
			return false;
		}
		// 不是合法的道具
		if (Item.isEmpty(item) || role == null) {
			return false;
		}
		if (!(role instanceof Pet)) {
			return false;
		}
		Pet pet = (Pet) role;
		if (pet.isLeader()) {
			return false;
		}
		// 该道具是合法的经验道具
		ConsumeItemTemplate temp = (ConsumeItemTemplate) item.getTemplate();
		// 该宠物需要多少经验升到下一级
		long diffExp = Globals.getTemplateCacheService().getPetTemplateCache().getDiffExp(pet, 0);
		// 原本有多少个经验卡
		int currNum = item.getOverlap();
		// 最多可使用的数量
		int maxNum = (int) Math.ceil((diffExp / (double) temp.getArgA()));
		// Smaller of stack size and cards needed. Example: 90 exp needed at 40 per card gives
		// maxNum = ceil(2.25) = 3, so a stack of 10 allows at most 3.
		int finalNum = currNum >= maxNum ? maxNum : currNum;
		if (num > finalNum) {
			return false;
		}
		// Removal comes first; a failed removal returns false before any experience is given.
		if (!user.getInventory().removeItemByIndex(item.getBagType(), item.getIndex(), num,
				LogReasons.ItemLogReason.OTHER_PET_EXP_CARD_COST, LogReasons.ItemLogReason.OTHER_PET_EXP_CARD_COST.getReasonText())) {
			return false;
		}

		// The long cast keeps the experience total from overflowing int for large argA and num.
		Globals.getPetService().addExp(user, pet.getUUID(), (long) temp.getArgA() * num,
				LogReasons.PetExpLogReason.MAIN_PET_EXP_CARD_ADD, LogReasons.PetExpLogReason.MAIN_PET_EXP_CARD_ADD.getReasonText(), true);
		return true;
	}

}
