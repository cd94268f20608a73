/*
 * Uses experience cards on the player's leading pet only. isSuitable narrows the parent's check to
 * a Pet target that is the leader. useImpl repeats those checks and caps the card count at what
 * the pet needs for its next level. It then removes the cards from the bag and grants argA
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

public class AddExpForMainPet extends AbstractConsumeOperation {

	@Override
	public ItemDef.ConsumableFunc getConsumableFunc() {
		return ItemDef.ConsumableFunc.MAIN_PET_EXP_CARD;
	}

	@Override
	public <T extends Role> boolean isSuitable(Human user, Item item, int num, T role) {
		// Missing or non-pet targets are rejected before the cast below.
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
		// 只能是主战宠物
		if (!pet.isLeader()) {
			return false;
		}
		return true;
	}

	@Override
	protected <T extends Role> boolean useImpl(Human user, Item item, int num, T role) {
		// useImpl checks count, item and target again on its own instead of relying on isSuitable
		// having run.
		if (num <= 0) {
			return false;
		}
		// 不是合法的道具
		if (Item.isEmpty(item)) {
			return false;
		}
		if (role == null) {
			return false;
		}
		if (!(role instanceof Pet)) {
			return false;
		}
		Pet pet = (Pet) role;
		if (!pet.isLeader()) {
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
		// Example: the pet needs 250 exp and a card gives 100, so maxNum = ceil(2.5) = 3. With 5
		// cards in the stack finalNum is 3, so num 3 passes and num 4 is refused. With only 2
		// cards finalNum is 2.
		int finalNum = currNum >= maxNum ? maxNum : currNum;
		if (num > finalNum) {
			return false;
		}
		// Cards are removed before experience is granted; if removal fails, no experience is
		// added.
		if (!user.getInventory().removeItemByIndex(item.getBagType(), item.getIndex(), num,
				LogReasons.ItemLogReason.OTHER_PET_EXP_CARD_COST, LogReasons.ItemLogReason.OTHER_PET_EXP_CARD_COST.getReasonText())) {
			return false;
		}

		// Casting to long before multiplying keeps argA * num from overflowing int.
		Globals.getPetService().addExp(user, pet.getUUID(), (long) temp.getArgA() * num, LogReasons.PetExpLogReason.MAIN_PET_EXP_CARD_ADD, LogReasons.PetExpLogReason.MAIN_PET_EXP_CARD_ADD.getReasonText(), true);
		return true;
	}
}
