/*
 * Config row weighting one skill for a job type when a leader's skill is chosen automatically,
 * read through IArenaSkillWeightTpl alongside the pet variant; check accepts every row, so zero or
 * negative weights load unchanged.
 */
package com.elsabex.lj.gameserver.arena.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 主将自动战斗选技能的权重，按职业区分
 */
@ExcelRowBinding
public class ArenaLeaderSkillWeightTemplate extends TemplateObject implements IArenaSkillWeightTpl {

	/** 职业 */
	@ExcelCellBinding(offset = 1)
	private int jobTypeId;

	/** 技能id */
	@ExcelCellBinding(offset = 2)
	private int skillId;

	/** 权重 */
	@ExcelCellBinding(offset = 3)
	private int weight;

	/** 是否优先，1是 */
	@ExcelCellBinding(offset = 4)
	private int first;

	@Override
	public void check() throws TemplateConfigException {
	}

	@Override
	public boolean isFirst() {
		// Only the exact value 1 counts as first; 0, 2 or any other number in the cell reads as
		// false.
		return first == 1;
	}

	public int getJobTypeId() {
		return jobTypeId;
	}

	@Override
	public int getSkillId() {
		return skillId;
	}

	@Override
	public int getWeight() {
		return weight;
	}

}
