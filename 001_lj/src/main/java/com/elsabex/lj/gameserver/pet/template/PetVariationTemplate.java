/*
 * Configures pet mutation per pet grade id: the required pet level, the silver-ticket cost and the
 * material item, whose count comes from petVariationBatchNum rather than from this row. check
 * verifies that the grade and the item exist and that the silver cost is not negative; needLevel
 * is not validated.
 */
package com.elsabex.lj.gameserver.pet.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.pet.PetDef;

/**
 * 宠物变异模板，id为宠物品级；材料数量为petVariationBatchNum
 */
@ExcelRowBinding
public class PetVariationTemplate extends TemplateObject {

	/** 所需宠物等级 */
	@ExcelCellBinding(offset = 1)
	protected int needLevel;

	/** 花费银票 */
	@ExcelCellBinding(offset = 2)
	protected int goldNum;

	/** 材料道具 */
	@ExcelCellBinding(offset = 3)
	protected int itemId;

	public int getNeedLevel() {
		return needLevel;
	}

	public int getGoldNum() {
		return goldNum;
	}

	public int getItemId() {
		return itemId;
	}

	@Override
	public void check() throws TemplateConfigException {
		if (PetDef.PetPetType.valueOf(id) == null) {
			throw new TemplateConfigException(sheetName, id, "宠物品级不存在");
		}
		// A zero silver cost passes; only negative values fail.
		if (templateService.get(itemId, ItemTemplate.class) == null || goldNum < 0) {
			throw new TemplateConfigException(sheetName, id, "变异花费配置错误");
		}
	}
}
