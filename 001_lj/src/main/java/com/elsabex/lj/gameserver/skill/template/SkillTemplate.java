/*
 * Row-bound skill config holding a name, a passive flag, a cost type id, a base cost and a
 * per-level cost increase. check rejects rows whose cost type id resolves to no SkillCostType.
 */
package com.elsabex.lj.gameserver.skill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.battle.core.BattleDef;

/**
 * 技能模板：名称、是否被动、消耗
 */
@ExcelRowBinding
public class SkillTemplate extends TemplateObject {
	/** 名称 */
	@ExcelCellBinding(offset = 1)
	private String name;

	/** 是否被动技能，1是 */
	@ExcelCellBinding(offset = 2)
	private int passive;

	/** 消耗类型 */
	@ExcelCellBinding(offset = 3)
	private int skillCostTypeId;

	/** 消耗基础值 */
	@ExcelCellBinding(offset = 4)
	private int costBase;

	/** 每级增加的消耗 */
	@ExcelCellBinding(offset = 5)
	private int costAdd;

	@Override
	public void check() throws TemplateConfigException {
		if (getSkillCostType() == null) {
			throw new TemplateConfigException(sheetName, id, "消耗类型不存在！" + skillCostTypeId);
		}
	}

	public String getName() {
		return name;
	}

	public boolean isPassive() {
		// Only 1 counts as passive; 0, 2 or any other value is treated as active.
		return passive == 1;
	}

	public BattleDef.SkillCostType getSkillCostType() {
		// Resolved on every call rather than cached; null means an unknown id.
		return BattleDef.SkillCostType.valueOf(skillCostTypeId);
	}

	public int getCostBase() {
		return costBase;
	}

	public int getCostAdd() {
		return costAdd;
	}
}
