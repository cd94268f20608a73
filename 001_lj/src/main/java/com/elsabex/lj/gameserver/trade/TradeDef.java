/*
 * Groups the indexed enums of the trade system: commodity types, main tags, sortable fields and
 * sort directions, each carrying an int index. Every one except TradeOrderType builds an index
 * list once at class load and turns an int back into a constant through EnumUtil.valueOf.
 */
package com.elsabex.lj.gameserver.trade;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 交易常量
 */
public interface TradeDef {

	/**
	 * 商品类型
	 */
	public static enum CommodityType implements IndexedEnum {
		/**
		 * This is the index 0 entry, so a stored type of 0 resolves to NULL rather than to a real
		 * kind. Trade decodes only the PET kind.
		 */
		NULL(0),
		/** 物品 */
		ITEM(1),
		/** 宠物 */
		PET(2), ;

		public final int index;

		private CommodityType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<CommodityType> indexes = IndexedEnumUtil.toIndexes(CommodityType.values());

		public static CommodityType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/**
	 * 一级标签
	 */
	public static enum MainTagType implements IndexedEnum {
		/**
		 * This is the index 0 entry, and it matches CommodityType in using the same indexes for
		 * items and pets.
		 */
		NULL(0),
		/** 物品 */
		ITEM(1),
		/** 宠物 */
		PET(2), ;

		public final int index;

		private MainTagType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<MainTagType> indexes = IndexedEnumUtil.toIndexes(MainTagType.values());

		public static MainTagType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/**
	 * 可排序字段
	 */
	public static enum TradeSortableFieldType implements IndexedEnum {
		/** 价格 */
		PRICE(1),
		/** 评分 */
		SCORE(2), ;

		public final int index;

		private TradeSortableFieldType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<TradeSortableFieldType> indexes = IndexedEnumUtil.toIndexes(TradeSortableFieldType
				.values());

		/**
		 * The lookup goes through the index list built above, so it relies on the indexes 1 and 2
		 * set on the constants.
		 */
		public static TradeSortableFieldType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/**
	 * 排序方向
	 */
	public static enum TradeOrderType implements IndexedEnum {
		/** 升序 */
		ASC(1),
		/** 降序 */
		DES(2), ;

		public final int index;

		private TradeOrderType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}
	}
}
