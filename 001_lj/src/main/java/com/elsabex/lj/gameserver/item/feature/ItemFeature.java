package com.elsabex.lj.gameserver.item.feature;

import com.elsabex.lj.gameserver.pet.Pet;

/**
 * 道具的特性（如装备的穿戴规则）
 */
public interface ItemFeature {

	/**
	 * 能否穿到该宠物身上
	 * 
	 * @param notify 不能时是否提示
	 */
	boolean canPuton(Pet pet, boolean notify);
}
