/*
 * Describes one perception-training type: each use costs a currency amount, an item amount or
 * both, and yields a fixed perception exp. check requires the exp to be positive, requires any
 * configured currency or item to exist with a positive count, and requires at least one cost to be
 * set.
 */
package com.elsabex.lj.gameserver.pet.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;

/**
 * 悟性修炼模板，id为修炼类型（1铜币，2灵魄，3改良丹，4培骨丹）：每次花费货币或道具，得到悟性经验
 */
@ExcelRowBinding
public class PetPerceptTemplate extends TemplateObject {

	/** 花费货币类型，0为不花货币 */
	@ExcelCellBinding(offset = 1)
	protected int currencyId;

	/** 花费货币数量 */
	@ExcelCellBinding(offset = 2)
	protected int currencyNum;

	/** 花费道具，0为不花道具 */
	@ExcelCellBinding(offset = 3)
	protected int itemId;

	/** 花费道具数量 */
	@ExcelCellBinding(offset = 4)
	protected int itemNum;

	/** 每次得到的悟性经验 */
	@ExcelCellBinding(offset = 5)
	protected int exp;

	/**
	 * For a positive currencyId, check has already rejected a null lookup, so callers can rely on
	 * the result whenever currencyId is above 0.
	 */
	public Currency getCurrency() {
		return Currency.valueOf(currencyId);
	}

	public int getCurrencyNum() {
		return currencyNum;
	}

	public int getItemId() {
		return itemId;
	}

	public int getItemNum() {
		return itemNum;
	}

	public int getExp() {
		return exp;
	}

	@Override
	public void check() throws TemplateConfigException {
		if (exp <= 0) {
			throw new TemplateConfigException(sheetName, id, "悟性经验必须大于0");
		}
		// An id of 0 or below means no currency cost, so the amount is only checked when an id is
		// set; the item check below follows the same rule.
		if (currencyId > 0 && (getCurrency() == null || currencyNum <= 0)) {
			throw new TemplateConfigException(sheetName, id, "花费货币配置错误");
		}
		if (itemId > 0 && (templateService.get(itemId, ItemTemplate.class) == null || itemNum <= 0)) {
			throw new TemplateConfigException(sheetName, id, "花费道具配置错误");
		}
		// A row with neither a currency nor an item would give exp at no cost, so it is rejected.
		if (currencyId <= 0 && itemId <= 0) {
			throw new TemplateConfigException(sheetName, id, "没有花费");
		}
	}
}
