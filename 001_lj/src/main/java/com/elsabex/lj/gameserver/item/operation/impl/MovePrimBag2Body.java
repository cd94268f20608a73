/*
 * Equips an item from the main bag onto a pet. The wearer-aware moveImpl requires a pet owned by
 * the user, an item with an equip position, no battle in progress and the item's feature allowing
 * it on this pet. It then retargets the destination to the pet slot for that position and swaps.
 * Wearer ids are updated, any displaced item is taken off, the new item is put on and both items
 * are saved.
 */
package com.elsabex.lj.gameserver.item.operation.impl;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.container.Bag;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.container.AbstractItemBag;
import com.elsabex.lj.gameserver.item.container.PetEquipBag;
import com.elsabex.lj.gameserver.item.operation.AbstractMoveItemOperation;
import com.elsabex.lj.gameserver.pet.Pet;
import com.elsabex.lj.gameserver.role.Role;

/**
 * 主背包到宠物身上 的算法
 * 
 */
public class MovePrimBag2Body extends AbstractMoveItemOperation {

	@Override
	protected boolean moveImpl(Human user, Item from, Item to) {
		// Equipping needs a pet, so this overload always refuses.
		return false;
	}

	@Override
	protected <T extends Role> boolean moveImpl(Human user, T wearer,
			Item from, Item to) {
		// 宠物不能为空
		if (wearer == null) {
			return false;
		}
		if (!(wearer instanceof Pet)) {
			return false;
		}
		Pet pet = (Pet) wearer;
		
		// Items without an equip position cannot be worn.
		if(from.getPosition() == ItemDef.Position.NULL){
			return false;
		}
		
		// Identity comparison: the pet must belong to this very Human object.
		if(pet.getOwner() != user){
			return false;
		}
		
		if(user.isInAnyBattle()){
			user.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return false;
		}
		if (!canPutOn(pet, from)) {
			return false;
		}
		// 得到对应的from 的包
		AbstractItemBag fromBag = user.getInventory().getBagByType(
				from.getBagType(), pet.getCharId());

		PetEquipBag petBag = user.getInventory().getBagByPet(pet.getUUID());
		// 处理位置问题
		if(to.getPosition() != from.getPosition()){
			to = petBag.getByPosition(from.getPosition());
		}
		
		if(swapItem(from, to, fromBag, petBag)){
			// 设置
			from.setWearerId(pet.getUUID());
			
			// 被交换的装备设置wearerId为0, 非空时脱下
			to.setWearerId(0L);
			if(!Item.isEmpty(to)){
				petBag.takeOff(to, false);
			}
			// 穿上宠物身上的装备
			petBag.putOn(from);
			
			// 保存到数据库
			from.updateItemWithCache();
			to.updateItemWithCache();
			return true;
		}
		return false;
	}

	@Override
	protected boolean isSuiltable(Bag.BagType fromBag, Bag.BagType toBag) {
		if (fromBag == Bag.BagType.PRIM && toBag == Bag.BagType.PET_EQUIP) {
			return true;
		}
		return false;
	}

	/**
	 * Delegates to the item's feature; a false result stops the move before any bag is touched.
	 */
	private boolean canPutOn(Pet pet, Item equip) {
		return equip.getFeature().canPuton(pet, true);
	}
}
