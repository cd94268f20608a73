/*
 * Item requirement row whose check() makes sure itemTplId names an existing ItemTemplate, so
 * ItemTemplate rows must be reachable when it runs.
 */
package com.elsabex.lj.gameserver.skill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;

/**
 * 技能效果道具开放需求模板
 */
@ExcelRowBinding
public class SkillEffectOpenTemplate extends SkillEffectOpenTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
		// The setter already ensures the id is at least 1; this catches ids that no item template
		// has.
		if (templateService.get(itemTplId, ItemTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "所需道具Id不存在！" + itemTplId);
		}
	}
}
