/*
 * Mystery shop constants: whether a shop entry has been bought, and which kind of refresh was
 * used. Each enum carries a fixed int index.
 */
package com.elsabex.lj.gameserver.mysteryshop;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 神秘商店常量
 */
public interface MysteryShopDef {

	/**
	 * 商品的购买状态
	 */
	public static enum BuyState implements IndexedEnum {
		/** 未购买 */
		NOT_BUY(1),
		/** 已购买 */
		HAVE_BUY(2), ;

		private final int index;

		private BuyState(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		/**
		 * Built once when the enum class loads, from values(), so valueOf looks up by index rather
		 * than ordinal; NOT_BUY is 1, not 0.
		 */
		private static final List<BuyState> indexes = IndexedEnumUtil.toIndexes(BuyState.values());

		public static BuyState valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/**
	 * 刷新类型
	 */
	public static enum FlushType implements IndexedEnum {
		/** 普通刷新 */
		NORMAL(1),
		/** 高级(VIP)刷新, 只刷出推荐商品 */
		VIP(2), ;

		private final int index;

		private FlushType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}
	}
}
