/*
 * Defines the mall catalog kinds. Each CatalogType has a fixed integer index from 1 to 4, and
 * valueOf(int) looks a kind up by that index through EnumUtil.
 */
package com.elsabex.lj.gameserver.mall;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 商城常量
 */
public interface MallDef {

	/**
	 * 商城栏目类型
	 */
	public static enum CatalogType implements IndexedEnum {
		/** 普通 */
		NORMAL(1),
		/** 限时购买 */
		TIME_LIMIT(2),
		/** 竞技场商店 */
		ARENA(3),
		/** 兑换 */
		EXCHANGE(4), ;

		private final int index;

		private CatalogType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<CatalogType> indexes = IndexedEnumUtil.toIndexes(CatalogType.values());

		/**
		 * The lookup goes through the indexes list built from values(). What an index outside 1 to
		 * 4 returns is up to EnumUtil.
		 */
		public static CatalogType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}
}
