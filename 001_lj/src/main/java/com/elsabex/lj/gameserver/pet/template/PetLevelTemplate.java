/*
 * Gives, per level id, the experience needed to go from that level to the next, in separate
 * columns for leader, horse and other pets. getExp picks the column by pet type, and check
 * requires all three amounts to be positive.
 */
package com.elsabex.lj.gameserver.pet.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.pet.PetDef;

/**
 * 宠物升级经验模板，id为等级，给出从该级升到下一级所需经验
 */
@ExcelRowBinding
public class PetLevelTemplate extends TemplateObject {

	/** 主将升级经验 */
	@ExcelCellBinding(offset = 1)
	protected long leaderExp;

	/** 宠物、伙伴升级经验 */
	@ExcelCellBinding(offset = 2)
	protected long petExp;

	/** 骑宠升级经验 */
	@ExcelCellBinding(offset = 3)
	protected long horseExp;

	/**
	 * 指定类别宠物的升级经验
	 */
	public long getExp(PetDef.PetType type) {
		// LEADER and HORSE have their own columns; every other type, pets and companions included,
		// reads petExp. A null type throws from the switch.
		switch (type) {
		case LEADER:
			return leaderExp;
		case HORSE:
			return horseExp;
		default:
			return petExp;
		}
	}

	@Override
	public void check() throws TemplateConfigException {
		if (leaderExp <= 0 || petExp <= 0 || horseExp <= 0) {
			throw new TemplateConfigException(sheetName, id, "升级经验必须大于0");
		}
	}
}
