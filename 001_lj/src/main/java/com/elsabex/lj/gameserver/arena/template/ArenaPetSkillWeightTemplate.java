/*
 * Config row holding a pet skill's weight and first flag for automatic skill choice, read through
 * IArenaSkillWeightTpl; unlike the leader row it has no job column, and check performs no
 * validation at all.
 */
package com.elsabex.lj.gameserver.arena.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 宠物自动战斗选技能的权重
 */
@ExcelRowBinding
public class ArenaPetSkillWeightTemplate extends TemplateObject implements IArenaSkillWeightTpl {

	/** 技能id */
	@ExcelCellBinding(offset = 1)
	private int skillId;

	/** 权重 */
	@ExcelCellBinding(offset = 2)
	private int weight;

	/** 是否优先，1是 */
	@ExcelCellBinding(offset = 3)
	private int first;

	@Override
	public void check() throws TemplateConfigException {
	}

	@Override
	public boolean isFirst() {
		// True only when the cell holds exactly 1.
		return first == 1;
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
