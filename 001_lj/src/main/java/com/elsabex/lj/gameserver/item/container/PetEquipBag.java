/*
 * Equipment bag for one pet, with one slot per equipment position, indexed by the position's
 * ordinal. Putting on or taking off only changes the item's wearer id and marks the owning player
 * as modified.
 */
package com.elsabex.lj.gameserver.item.container;

import com.elsabex.lj.gameserver.common.container.Bag.BagType;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef.Position;

/**
 * 宠物身上的装备包，格子索引为装备位置的序号
 */
public class PetEquipBag extends AbstractItemBag {

	/** 宠物id */
	private final long petUuid;
	private final Human owner;

	public PetEquipBag(Human owner, long petUuid) {
		// Capacity equals the number of Position constants, so getByPosition can use an ordinal as
		// the index.
		super(owner, BagType.PET_EQUIP, Position.values().length);
		this.owner = owner;
		this.petUuid = petUuid;
	}

	public long getPetUuid() {
		return petUuid;
	}

	/** 该装备位置的格子 */
	public Item getByPosition(Position position) {
		return getByIndex(position.ordinal());
	}

	/** 穿上装备，标记人物数据需要保存 */
	public void putOn(Item item) {
		item.setWearerId(petUuid);
		onEquipChanged();
	}

	/**
	 * 脱下装备
	 * 
	 * @param notify 是否下发变化
	 */
	public void takeOff(Item item, boolean notify) {
		item.setWearerId(0L);
		if (notify) {
			onEquipChanged();
		}
	}

	private void onEquipChanged() {
		owner.setModified();
	}
}
