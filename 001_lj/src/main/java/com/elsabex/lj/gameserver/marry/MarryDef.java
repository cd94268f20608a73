/*
 * Defines a person's marriage status: 1 single, 2 married, 3 in divorce countdown.
 */
package com.elsabex.lj.gameserver.marry;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

public interface MarryDef {

	public enum MARRYSTATUS implements IndexedEnum {
		/**
		 * 单身
		 */
		ALONE(1),
		/**
		 * 已结婚
		 */
		MARRY(2),
		/**
		 * 离婚CD
		 */
		INCD(3);

		private final int index;
		/**
		 * Built once from `values()` so that `indexOf` can map a stored int back to its constant.
		 */
		private static final List<MARRYSTATUS> indexes = IndexedEnumUtil.toIndexes(values());

		private MARRYSTATUS(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return this.index;
		}

		/**
		 * Looks up a constant by its numeric index rather than by its position in the enum.
		 */
		public static MARRYSTATUS indexOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	};
}
