/*
 * Moves an equipment item from a pet's equipment bag back to the player's main bag. Only the
 * wearer-aware moveImpl does work; the two-item overload always refuses. isSuiltable accepts only
 * the PET_EQUIP to PRIM pair. After a successful swap the item's wearer is cleared, the client is
 * told, modified flags are reset and the item is taken off the pet.
 */
package com.elsabex.lj.gameserver.item.operation.impl;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.container.Bag;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.container.CommonBag;
import com.elsabex.lj.gameserver.item.container.PetEquipBag;
import com.elsabex.lj.gameserver.item.msg.GCSwapItem;
import com.elsabex.lj.gameserver.item.operation.AbstractMoveItemOperation;
import com.elsabex.lj.gameserver.pet.Pet;
import com.elsabex.lj.gameserver.role.Role;

/**
 * 从宠物身上移动装备到主背包
 * 
 */
public class MoveBody2PrimBag extends AbstractMoveItemOperation {

	@Override
	protected boolean moveImpl(Human user, Item from, Item to) {
		// Moves off a pet need the wearer, so this overload always refuses.
		return false;
	}

	@Override
	protected <T extends Role> boolean moveImpl(Human human, T wearer, Item from, Item to) {
		if (wearer == null) {
			return false;
		}
		if (!(wearer instanceof Pet)) {
			return false;
		}
		// Refused while the player is in any battle.
		if (human.isInAnyBattle()) {
			human.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return false;
		}
		// 如果是宝宝
		Pet pet = (Pet) wearer;
		//get the prim bag
		CommonBag bag = human.getInventory().getPrimBag();
		//get the bag which pet wear
		PetEquipBag petBag = human.getInventory().getBagByPet(pet.getUUID());
		// 检查to格子是否非空
		if(!to.isEmpty()){
			// If the chosen main-bag slot is taken, any empty slot is used instead; with none left
			// the move fails with a space message.
			to = bag.getEmptySlot();
			if(to == null){
				// 空间不够
				human.sendSystemMessage(LangConstants.ITEM_NOT_ENOUGH_SPACE);
				return false;
			}
		}
		

		if(swapItem(from, to, petBag, bag)){
			//重设装备的佩戴着标识
			from.setWearerId(0L);
			
			// Tells the client the pet id, the new main-bag slot with wearer 0 and the emptied pet
			// slot.
			GCSwapItem msg = new GCSwapItem(pet.getUUID(),
					(short) to.getBagType().index, (short) to.getIndex(), 0L,
					(short) from.getBagType().index, (short) from.getIndex());
			human.sendMessage(msg);
			
			// 去除修改的标志位
			to.resetModified();
			from.resetModified();
			// 脱下身上的装备
			petBag.takeOff(from, true);
			return true;
		}
		return false;
	}

	@Override
	protected boolean isSuiltable(Bag.BagType fromBag, Bag.BagType toBag) {
		if (fromBag == Bag.BagType.PET_EQUIP && toBag == Bag.BagType.PRIM) {
			return true;
		}
		return false;
	}

}
