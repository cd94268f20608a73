/*
 * Experience row whose check() adds no rule beyond the non-negative exp required by its base
 * setter.
 */
package com.elsabex.lj.gameserver.skill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;

/**
 * 道具技能效果需要的经验模板
 */
@ExcelRowBinding
public class SkillEffectItemLevelTemplate extends SkillEffectItemLevelTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
	}
}
