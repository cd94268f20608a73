/*
 * Describes an equipment row whose column at offset 13 is the slot id. getPosition maps that id to
 * a Position, and check rejects ids that map to no constant or to NULL. The feature built for each
 * item asks canPutOn, so whether a pet can wear the item depends on its level against the row's
 * level.
 */
package com.elsabex.lj.gameserver.item.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.common.model.item.AttrDesc;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef.Position;
import com.elsabex.lj.gameserver.item.feature.ItemFeature;
import com.elsabex.lj.gameserver.pet.Pet;

/**
 * 装备模板
 */
@ExcelRowBinding
public class EquipItemTemplate extends ItemTemplate {

	/** 装备位置 */
	@ExcelCellBinding(offset = 13)
	protected int positionId;

	public int getPositionId() {
		return positionId;
	}

	public void setPositionId(int positionId) {
		this.positionId = positionId;
	}

	@Override
	public AttrDesc[] getAllAttrs() {
		return new AttrDesc[0];
	}

	@Override
	public Position getPosition() {
		return Position.valueOf(positionId);
	}

	@Override
	public boolean isEquipment() {
		return true;
	}

	@Override
	public boolean isSkillEffectItem() {
		return false;
	}

	@Override
	public boolean isConsumable() {
		return false;
	}

	@Override
	public boolean isGem() {
		return false;
	}

	/** 宠物等级达到装备等级才能穿戴 */
	@Override
	public boolean canPutOn(Pet pet) {
		// A pet at level 30 can wear a level-30 item but not a level-31 one. The pet must be
		// non-null, since its level is read directly.
		return pet.getLevel() >= getLevel();
	}

	@Override
	public ItemFeature initItemFeature(Item item) {
		// A new feature is made for each item and delegates to canPutOn. The notify flag is
		// ignored.
		return new ItemFeature() {
			@Override
			public boolean canPuton(Pet pet, boolean notify) {
				return canPutOn(pet);
			}
		};
	}

	@Override
	public boolean canCompose() {
		return false;
	}

	@Override
	public void check() throws TemplateConfigException {
		// NULL is refused here because a piece of equipment needs an actual slot.
		if (Position.valueOf(positionId) == null || Position.valueOf(positionId) == Position.NULL) {
			throw new TemplateConfigException(getSheetName(), getId(), "装备位置配置错误");
		}
	}
}
