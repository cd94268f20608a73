/*
 * Holds ranking constants. RankType maps the int index the client sends to a board type, and
 * valueOf looks that index up in a list built once from values().
 */
package com.elsabex.lj.gameserver.rank;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 排行榜常量
 */
public interface RankDef {

	/**
	 * 排行榜类型，按RankInfo的各项：人物等级、人物战斗力、宠物（战斗力、评分）
	 */
	public static enum RankType implements IndexedEnum {
		/** 人物等级 */
		LEVEL(1),
		/** 人物战斗力 */
		FIGHT_POWER(2),
		/** 宠物战斗力 */
		PET(3), ;

		private final int index;

		private RankType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		/**
		 * Built once at class init from every constant; RankService treats a null lookup result as
		 * an unknown type.
		 */
		private static final List<RankType> indexes = IndexedEnumUtil.toIndexes(RankType.values());

		public static RankType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}
}
