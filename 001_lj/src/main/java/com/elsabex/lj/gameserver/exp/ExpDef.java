/*
 * Defines two enums whose constants carry an explicit integer index: the kinds of experience bonus
 * and the rounding mode. Each enum builds a list from values() once, and valueOf(int) resolves an
 * index back to a constant through that list.
 */
package com.elsabex.lj.gameserver.exp;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

public interface ExpDef {
	public static enum ExpAddType implements IndexedEnum {
		PUB_STAR(1),
		TOWER_LAYER(2),
		TOWER_HUMAN_NUM(3),
		RING_NUM(4),
		VIP_RING_NUM(5),
		;
	
		private final int index;

		ExpAddType(int index) {
			this.index = index;
		}

		public int getIndex() {
			return index;
		}
		private static final List<ExpAddType> indexes = IndexedEnum.IndexedEnumUtil
				.toIndexes(ExpAddType.values());

		/**
		 * Looks a constant up by its declared index, not its ordinal, so 1 resolves to PUB_STAR.
		 */
		public static ExpAddType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}
	
	//取舍方式
	public static enum RoundType implements IndexedEnum {
		/**
		 * ROUND (0) rounds to nearest and FLOOR (1) rounds down, the same codes the calculation
		 * template's roundFlag column documents.
		 */
		ROUND(0),//四舍五入
		FLOOR(1),//向下取整
		;
	
		private final int index;

		RoundType(int index) {
			this.index = index;
		}

		public int getIndex() {
			return index;
		}
		private static final List<RoundType> indexes = IndexedEnum.IndexedEnumUtil
				.toIndexes(RoundType.values());

		public static RoundType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}
}
