/*
 * Configures stat re-rolling per pet grade id: a silver-ticket cost, a required material item and
 * count, and a growth window given in ten-thousandths of the template growth. check verifies that
 * the grade and the item exist, that the item count is positive and the silver cost not negative,
 * and that the window is positive with min not above max.
 */
package com.elsabex.lj.gameserver.pet.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.pet.PetDef;

/**
 * 洗资质模板，id为宠物品级：花费银票和材料，各项成长在模板成长的万分比范围内重新随机
 */
@ExcelRowBinding
public class PetRejuvenTemplate extends TemplateObject {

	/** 花费银票 */
	@ExcelCellBinding(offset = 1)
	protected int goldNum;

	/** 材料道具 */
	@ExcelCellBinding(offset = 2)
	protected int itemId;

	/** 材料数量 */
	@ExcelCellBinding(offset = 3)
	protected int itemNum;

	/** 成长下限，模板成长的万分比 */
	@ExcelCellBinding(offset = 4)
	protected int growthMin;

	/** 成长上限，模板成长的万分比 */
	@ExcelCellBinding(offset = 5)
	protected int growthMax;

	public int getGoldNum() {
		return goldNum;
	}

	public int getItemId() {
		return itemId;
	}

	public int getItemNum() {
		return itemNum;
	}

	/**
	 * Read with growthMax as a ten-thousandths window; e.g. 8000 and 12000 mean a re-rolled growth
	 * between 80% and 120% of the template value.
	 */
	public int getGrowthMin() {
		return growthMin;
	}

	public int getGrowthMax() {
		return growthMax;
	}

	@Override
	public void check() throws TemplateConfigException {
		if (PetDef.PetPetType.valueOf(id) == null) {
			throw new TemplateConfigException(sheetName, id, "宠物品级不存在");
		}
		// The material item is mandatory here, unlike in the perception sheet; a zero silver cost
		// is allowed, a zero item count is not.
		if (templateService.get(itemId, ItemTemplate.class) == null || itemNum <= 0 || goldNum < 0) {
			throw new TemplateConfigException(sheetName, id, "洗资质花费配置错误");
		}
		// Equal min and max pass, which gives a fixed growth percentage.
		if (growthMin <= 0 || growthMin > growthMax) {
			throw new TemplateConfigException(sheetName, id, "成长范围配置错误");
		}
	}
}
