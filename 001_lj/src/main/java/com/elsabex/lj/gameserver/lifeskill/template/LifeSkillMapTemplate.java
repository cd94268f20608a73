/*
 * Resource-point row whose fields come from LifeSkillMapTemplateVO. check adds one rule: itemId
 * must name an existing ItemTemplate, otherwise a config exception is thrown with the sheet name
 * and row id.
 */
package com.elsabex.lj.gameserver.lifeskill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;

/**
 * 生活技能资源点模板
 */
@ExcelRowBinding
public class LifeSkillMapTemplate extends LifeSkillMapTemplateVO {

	/**
	 * 采集得到的物品必须存在
	 */
	@Override
	public void check() throws TemplateConfigException {
		if (templateService.get(itemId, ItemTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "采集物品不存在 " + itemId);
		}
	}
}
