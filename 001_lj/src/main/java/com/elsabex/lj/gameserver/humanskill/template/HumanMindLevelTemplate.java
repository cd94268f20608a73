/*
 * Maps one mind level, which is the template id, to the skill points and gold needed to reach it,
 * read from spreadsheet columns 1 and 2. canMindLevelUpgrade looks up id current+1.
 */
package com.elsabex.lj.gameserver.humanskill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 主心法（心魔）等级模板，id为心法等级：升到该级所需的技能经验和银票，没有下一级的模板即已达上限
 */
@ExcelRowBinding
public class HumanMindLevelTemplate extends TemplateObject {

	/** 所需技能经验 */
	@ExcelCellBinding(offset = 1)
	protected int skillPoint;

	/** 所需银票 */
	@ExcelCellBinding(offset = 2)
	protected int gold;

	public int getSkillPoint() {
		return skillPoint;
	}

	public int getGold() {
		return gold;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Zero costs pass this check; only negative values are rejected.
		if (skillPoint < 0 || gold < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), "技能经验和银票不得小于0");
		}
	}
}
