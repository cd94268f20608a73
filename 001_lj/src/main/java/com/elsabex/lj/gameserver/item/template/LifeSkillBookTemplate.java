/*
 * Describes a life skill book row that names the life skill it teaches at offset 13. Its canPutOn
 * admits only a leader pet at or above the book's level, while initItemFeature hands back the
 * shared refusing feature. The row carries no extra load checks.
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
 * 生活技能书模板
 */
@ExcelRowBinding
public class LifeSkillBookTemplate extends ItemTemplate {

	/** 学会的生活技能id */
	@ExcelCellBinding(offset = 13)
	protected int skillId;

	public int getSkillId() {
		return skillId;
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

	/** 只有达到技能书等级的主将才能学习 */
	@Override
	public boolean canPutOn(Pet pet) {
		// A null pet short-circuits to false. Otherwise both the leader flag and a level of at
		// least getLevel() are required; for example, a level-40 leader passes a level-35 book.
		return pet != null && pet.isLeader() && pet.getLevel() >= getLevel();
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
	}
}
