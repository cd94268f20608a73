/*
 * Excel row giving the requirements and cost of one quality step: level, percept level, money, and
 * an item with its count. At load time it is validated against the quality enum and the item
 * templates.
 */
package com.elsabex.lj.gameserver.pet.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.pet.PetDef;

/**
 * 炼化（提升品质）模板，id为当前品质，成功后品质加一；没有该品质的行即不能再提升
 */
@ExcelRowBinding
public class PetArtificeTemplate extends TemplateObject {

	/** 所需等级 */
	@ExcelCellBinding(offset = 1)
	protected int needLevel;

	/** 所需悟性等级 */
	@ExcelCellBinding(offset = 2)
	protected int needPerceptLevel;

	/** 花费银票 */
	@ExcelCellBinding(offset = 3)
	protected int goldNum;

	/** 炼化丹 */
	@ExcelCellBinding(offset = 4)
	protected int itemId;

	/** 炼化丹数量 */
	@ExcelCellBinding(offset = 5)
	protected int itemNum;

	public int getNeedLevel() {
		return needLevel;
	}

	public int getNeedPerceptLevel() {
		return needPerceptLevel;
	}

	public int getGoldNum() {
		return goldNum;
	}

	public int getItemId() {
		return itemId;
	}

	public int getItemNum() {
		return itemNum;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Both the current quality and the next one must exist as enum values, so a row keyed by
		// the top quality is rejected.
		if (PetDef.PetQuality.valueOf(id) == null || PetDef.PetQuality.valueOf(id + 1) == null) {
			throw new TemplateConfigException(sheetName, id, "品质不能提升");
		}
		// The item must resolve to a known item template and be needed at least once. Money may be
		// zero but not negative.
		if (templateService.get(itemId, ItemTemplate.class) == null || itemNum <= 0 || goldNum < 0) {
			throw new TemplateConfigException(sheetName, id, "炼化花费配置错误");
		}
	}
}
