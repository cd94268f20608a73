/*
 * Spreadsheet-bound row for a regular mall item. patchUp turns the sold and exchange item ids into
 * ItemTemplate references, and check validates the row against those references. patchUp must
 * therefore run before check, or every row fails on a null sell item. Exchange rows are validated
 * on their exchange cost; all other rows are validated on currency and price.
 */
package com.elsabex.lj.gameserver.mall.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.common.model.CurrencyInfo;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.mall.MallDef.CatalogType;

/**
 * 商城普通物品; 兑换栏目的物品以道具兑换
 */
@ExcelRowBinding
public class MallNormalItemTemplate extends TemplateObject implements Comparable<MallNormalItemTemplate> {

	/** 所属栏目 */
	@ExcelCellBinding(offset = 1)
	protected int catalogId;
	/** 出售的物品 */
	@ExcelCellBinding(offset = 2)
	protected int sellItemId;
	/** 每份的物品数量 */
	@ExcelCellBinding(offset = 3)
	protected int sellItemNum;
	/** 价格货币 */
	@ExcelCellBinding(offset = 4)
	protected int currencyType;
	/** 折后价格 */
	@ExcelCellBinding(offset = 5)
	protected long discountPrice;
	/** 是否上架, 1为上架 */
	@ExcelCellBinding(offset = 6)
	protected int onSale;
	/** 兑换消耗的道具 */
	@ExcelCellBinding(offset = 7)
	protected int exchangeDisItemId;
	/** 每份兑换消耗的道具数量 */
	@ExcelCellBinding(offset = 8)
	protected int exchangeDisNum;
	/** 排序 */
	@ExcelCellBinding(offset = 9)
	protected int displayIndex;

	private ItemTemplate sellItem;
	private ItemTemplate exchangeDisItem;

	public int getCatalogId() {
		return catalogId;
	}

	public ItemTemplate getSellItem() {
		return sellItem;
	}

	public int getSellItemNum() {
		return sellItemNum;
	}

	public CurrencyInfo getDiscountPrice() {
		// Each call builds a new CurrencyInfo from the currency column and the discounted price.
		return new CurrencyInfo(currencyType, discountPrice);
	}

	public boolean isOnSale() {
		// Only the value 1 counts as on sale; 0, 2 or any other value does not.
		return onSale == 1;
	}

	public ItemTemplate getExchangeDisItem() {
		return exchangeDisItem;
	}

	public int getExchangeDisNum() {
		return exchangeDisNum;
	}

	@Override
	public int compareTo(MallNormalItemTemplate o) {
		return displayIndex != o.displayIndex ? Integer.compare(displayIndex, o.displayIndex) : Integer.compare(id, o.id);
	}

	@Override
	public void patchUp() {
		sellItem = templateService.get(sellItemId, ItemTemplate.class);
		// When no template is found, exchangeDisItem stays null. check only objects to that for
		// exchange rows.
		exchangeDisItem = templateService.get(exchangeDisItemId, ItemTemplate.class);
	}

	@Override
	public void check() throws TemplateConfigException {
		if (sellItem == null || sellItemNum <= 0) {
			throw new TemplateConfigException(sheetName, id, "出售物品不存在或数量非法！ itemId=" + sellItemId);
		}
		// Exchange rows need an exchange item and a count above 0, and their price is not checked.
		// Every other row needs a known Currency and a price above 0.
		if (catalogId == CatalogType.EXCHANGE.getIndex()) {
			if (exchangeDisItem == null || exchangeDisNum <= 0) {
				throw new TemplateConfigException(sheetName, id, "兑换道具不存在或数量非法！ itemId=" + exchangeDisItemId);
			}
		} else if (Currency.valueOf(currencyType) == null || discountPrice <= 0) {
			throw new TemplateConfigException(sheetName, id, "价格非法！ currency=" + currencyType);
		}
	}
}
