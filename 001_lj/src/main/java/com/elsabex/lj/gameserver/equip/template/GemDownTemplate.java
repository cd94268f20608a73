/*
 * Checks a gem-removal row. Both of its item ids, itemId1 and itemId2, must resolve to an
 * ItemTemplate through templateService, or TemplateConfigException is thrown.
 */
package com.elsabex.lj.gameserver.equip.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;

/**
 * 宝石卸下模板->实体类
 */
@ExcelRowBinding
public class GemDownTemplate extends GemDownTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
		ItemTemplate itemTpl = templateService.get(itemId1, ItemTemplate.class);
		if (itemTpl == null) {
			throw new TemplateConfigException(this.sheetName, this.id, "低级消耗道具Id不存在！  " + itemId1);
		}

		// This runs only if itemId1 resolved, so a row with both ids missing reports only itemId1.
		ItemTemplate itemTpl2 = templateService.get(itemId2, ItemTemplate.class);
		if (itemTpl2 == null) {
			throw new TemplateConfigException(this.sheetName, this.id, "高级消耗道具Id不存在！  " + itemId2);
		}
	}
	
}
