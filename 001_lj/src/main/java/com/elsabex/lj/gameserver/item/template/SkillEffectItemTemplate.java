/*
 * Describes a skill effect item row: the skill it affects, a rare flag that limits such items to
 * one per skill, and the experience it yields when devoured. Of the templates shown, only this one
 * reports isSkillEffectItem as true, and check demands positive experience.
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
 * 技能效果道具模板
 */
@ExcelRowBinding
public class SkillEffectItemTemplate extends ItemTemplate {

	/** 效果技能id */
	@ExcelCellBinding(offset = 13)
	protected int skillId;

	/** 是否稀有仙符，每个技能只能镶嵌一个 */
	@ExcelCellBinding(offset = 14)
	protected int rare;

	/** 被吞噬时提供的经验 */
	@ExcelCellBinding(offset = 15)
	protected int exp;

	public int getSkillId() {
		return skillId;
	}

	public boolean isRare() {
		// Only the value 1 counts as rare; 0, 2 or any other value reads as not rare.
		return rare == 1;
	}

	public int getExp() {
		return exp;
	}

	public void setSkillId(int skillId) {
		this.skillId = skillId;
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
		return true;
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
		return false;
	}

	@Override
	public void check() throws TemplateConfigException {
		// An exp of 0 or below fails loading, so every loaded row yields some experience when
		// devoured.
		if (exp <= 0) {
			throw new TemplateConfigException(getSheetName(), getId(), "被吞噬经验必须大于0");
		}
	}
}
