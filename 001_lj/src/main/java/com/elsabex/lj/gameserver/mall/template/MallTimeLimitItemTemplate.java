/*
 * Spreadsheet-bound row for one item in a time-limited queue. patchUp resolves the sold item id to
 * an ItemTemplate. check then requires that template, a positive count, a known currency and a
 * positive price, so patchUp has to run first. Stock and per-person limits count as unlimited for
 * any value of 0 or below.
 */
package com.elsabex.lj.gameserver.mall.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.common.model.CurrencyInfo;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;

/**
 * 商城限时物品, 属于某个限时队列
 */
@ExcelRowBinding
public class MallTimeLimitItemTemplate extends TemplateObject implements Comparable<MallTimeLimitItemTemplate> {

	/** 所属队列 */
	@ExcelCellBinding(offset = 1)
	protected int queueId;
	/** 出售的物品 */
	@ExcelCellBinding(offset = 2)
	protected int sellItemId;
	/** 每份的物品数量 */
	@ExcelCellBinding(offset = 3)
	protected int sellItemNum;
	/** 价格货币 */
	@ExcelCellBinding(offset = 4)
	protected int currencyType;
	/** 价格 */
	@ExcelCellBinding(offset = 5)
	protected long priceNum;
	/** 队列开放后的有效时长(毫秒) */
	@ExcelCellBinding(offset = 6)
	protected long validPeriod;
	/** 初始库存, 0为不限库存 */
	@ExcelCellBinding(offset = 7)
	protected int initStockNum;
	/** 每人限购数量, 0为不限购 */
	@ExcelCellBinding(offset = 8)
	protected int limitPurchaseNum;
	/** 角标 */
	@ExcelCellBinding(offset = 9)
	protected int marks;
	/** 排序 */
	@ExcelCellBinding(offset = 10)
	protected int displayIndex;

	private ItemTemplate sellItem;

	/**
	 * 价格
	 */
	public static class Price extends CurrencyInfo {
		public Price(int currencyType, long num) {
			super(currencyType, num);
		}

		/** 发给客户端的货币信息 */
		public CurrencyInfo getCurrencyInfo() {
			// Returns a plain CurrencyInfo with the same currency type and amount, so the value
			// handed on is not the Price subclass.
			return new CurrencyInfo(getCurrencyType(), getNum());
		}
	}

	public int getQueueId() {
		return queueId;
	}

	public ItemTemplate getSellItem() {
		return sellItem;
	}

	public int getSellItemNum() {
		return sellItemNum;
	}

	public Price getPrice() {
		// Each call builds a new Price from the currency and price columns.
		return new Price(currencyType, priceNum);
	}

	public long getValidPeriod() {
		return validPeriod;
	}

	public int getInitStockNum() {
		return initStockNum;
	}

	public boolean isLimitStock() {
		// An initial stock of 50 limits stock; 0 or a negative value means no limit.
		return initStockNum > 0;
	}

	public int getLimitPurchaseNum() {
		return limitPurchaseNum;
	}

	public boolean isLimitPurchase() {
		// Same rule as stock: only a positive number restricts purchases per person.
		return limitPurchaseNum > 0;
	}

	public int getMarks() {
		return marks;
	}

	@Override
	public int compareTo(MallTimeLimitItemTemplate o) {
		return displayIndex != o.displayIndex ? Integer.compare(displayIndex, o.displayIndex) : Integer.compare(id, o.id);
	}

	@Override
	public void patchUp() {
		sellItem = templateService.get(sellItemId, ItemTemplate.class);
	}

	@Override
	public void check() throws TemplateConfigException {
		if (sellItem == null || sellItemNum <= 0) {
			throw new TemplateConfigException(sheetName, id, "出售物品不存在或数量非法！ itemId=" + sellItemId);
		}
		if (Currency.valueOf(currencyType) == null || priceNum <= 0) {
			throw new TemplateConfigException(sheetName, id, "价格非法！ currency=" + currencyType);
		}
	}
}
