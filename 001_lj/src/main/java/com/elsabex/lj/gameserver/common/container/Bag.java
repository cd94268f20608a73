/*
 * Declares the bag contract and its bag types; each type holds an integer index that matches the
 * bag id in item templates, and valueOf(int) maps an index back to its type.
 */
package com.elsabex.lj.gameserver.common.container;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 背包
 */
public interface Bag {

	/**
	 * 背包类型，index为物品模板中的背包id
	 */
	public enum BagType implements IndexedEnum {
		/** 主背包 */
		PRIM(1),
		/** 仓库 */
		STORE(2),
		/** 宠物装备 */
		PET_EQUIP(3),
		/** 技能效果背包 */
		SKILL_EFFECT(4);

		public final int index;

		private BagType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		/**
		 * Built once from values() when the enum class loads, so every valueOf(int) call reuses
		 * this list.
		 */
		private static final List<BagType> indexes = IndexedEnumUtil.toIndexes(values());

		public static BagType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}
}
