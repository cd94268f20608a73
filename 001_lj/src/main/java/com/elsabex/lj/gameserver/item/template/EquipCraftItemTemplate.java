/*
 * Describes a crafting material row: the column at offset 13 names the equipment it can be crafted
 * into. The item reports no equipment, gem, consumable or skill-effect flag and uses the shared
 * feature that refuses every pet. check adds no rules.
 */
package com.elsabex.lj.gameserver.item.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.common.model.item.AttrDesc;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef.Position;
import com.elsabex.lj.gameserver.item.feature.ItemFeature;

/**
 * 打造装备材料模板
 */
@ExcelRowBinding
public class EquipCraftItemTemplate extends ItemTemplate {

	/** 可打造的装备id */
	@ExcelCellBinding(offset = 13)
	protected int equipId;

	public int getEquipId() {
		return equipId;
	}

	public void setEquipId(int equipId) {
		this.equipId = equipId;
	}

	@Override
	public AttrDesc[] getAllAttrs() {
		return new AttrDesc[0];
	}

	@Override
	public Position getPosition() {
		return Position.NULL;
	}

	@Override
	public boolean isEquipment() {
		return false;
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

	@Override
	public ItemFeature initItemFeature(Item item) {
		return NO_PUTON_FEATURE;
	}

	@Override
	public boolean canCompose() {
		// Of the templates shown, only this kind of material allows composing.
		return true;
	}

	@Override
	public void check() throws TemplateConfigException {
	}
}
