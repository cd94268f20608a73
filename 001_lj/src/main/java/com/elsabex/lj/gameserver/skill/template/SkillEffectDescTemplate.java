/*
 * Display text row for a skill effect. Its own row id must equal the id of an existing
 * SkillEffectTemplate, and check() throws otherwise.
 */
package com.elsabex.lj.gameserver.skill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;

/**
 * 技能效果描述信息
 */
@ExcelRowBinding
public class SkillEffectDescTemplate extends SkillEffectDescTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
		// The row id is the key here, not a column value. For example, row 3001 needs
		// SkillEffectTemplate 3001.
		if (templateService.get(id, SkillEffectTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "效果不存在！" + id);
		}
	}
}
