/*
 * Excel row for one mystery shop offer: an item and count, a price in one currency, a level range,
 * a weight and a recommend flag. patchUp turns itemId into an ItemTemplate, and check then
 * validates item, count, currency, price and weight.
 */
package com.elsabex.lj.gameserver.mysteryshop.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.common.model.CurrencyInfo;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;

/**
 * 神秘商店商品: 在等级区间内按权重刷出
 */
@ExcelRowBinding
public class MysteryShopItemTemplate extends TemplateObject {

	/** 物品 */
	@ExcelCellBinding(offset = 1)
	protected int itemId;
	/** 物品数量 */
	@ExcelCellBinding(offset = 2)
	protected int num;
	/** 价格货币 */
	@ExcelCellBinding(offset = 3)
	protected int currencyType;
	/** 价格 */
	@ExcelCellBinding(offset = 4)
	protected long priceNum;
	/** 等级下限 */
	@ExcelCellBinding(offset = 5)
	protected int lowerLimit;
	/** 等级上限 */
	@ExcelCellBinding(offset = 6)
	protected int upperLimit;
	/** 刷出权重 */
	@ExcelCellBinding(offset = 7)
	protected int weight;
	/** 是否系统推荐(高级刷新的商品), 1为推荐 */
	@ExcelCellBinding(offset = 8)
	protected int recommend;

	private ItemTemplate item;

	public ItemTemplate getItem() {
		return item;
	}

	public int getNum() {
		return num;
	}

	public CurrencyInfo getPrice() {
		// A new CurrencyInfo is built on each call from the two stored numbers.
		return new CurrencyInfo(currencyType, priceNum);
	}

	public int getLowerLimit() {
		return lowerLimit;
	}

	public int getUpperLimit() {
		return upperLimit;
	}

	public int getWeight() {
		return weight;
	}

	public boolean isRecommend() {
		// Only 1 means recommended; 0, 2 or any other value reads as not recommended.
		return recommend == 1;
	}

	@Override
	public void patchUp() {
		// check reads item, so this lookup must run first. An unknown itemId leaves item null, and
		// check then rejects the row.
		item = templateService.get(itemId, ItemTemplate.class);
	}

	@Override
	public void check() throws TemplateConfigException {
		if (item == null || num <= 0) {
			throw new TemplateConfigException(sheetName, id, "物品不存在或数量非法！ itemId=" + itemId);
		}
		// Currency.valueOf must recognise the type, and the price must be at least 1. The weight
		// must also be positive.
		if (Currency.valueOf(currencyType) == null || priceNum <= 0) {
			throw new TemplateConfigException(sheetName, id, "价格非法！ currency=" + currencyType);
		}
		if (weight <= 0) {
			throw new TemplateConfigException(sheetName, id, "权重必须大于0");
		}
	}
}
