/*
 * Holds the bounty task refresh types, each mapped to a fixed integer index.
 */
package com.elsabex.lj.gameserver.pubtask;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

public interface PubTaskDef {
	public enum RefreshType implements IndexedEnum {
		NORMAL(0), BOND(1);
		private RefreshType(int index) {
			this.index = index;
		}

		public final int index;

		public int getIndex() {
			return index;
		}

		/**
		 * Looks up the constant by its index, for example 1 gives BOND, using the list built once
		 * from values().
		 */
		public static RefreshType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		private static final List<RefreshType> values = IndexedEnumUtil.toIndexes(values());
	}

}
