/*
 * Holds the plot dungeon constants as two indexed enums: the dungeon difficulty and the claim
 * state of a chapter reward. Each can be resolved from its integer index through a list built once
 * from its constants.
 */
package com.elsabex.lj.gameserver.plotdungeon;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 剧情副本定义
 */
public interface PlotDungeonDef {

	/**
	 * 剧情副本类型
	 */
	public enum DungeonType implements IndexedEnum {
		/** 普通 */
		EASY(1),
		/** 困难 */
		HARD(2);

		private final int index;

		private DungeonType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		/**
		 * Built once from all constants; valueOf resolves indexes through this list.
		 */
		private static final List<DungeonType> values = IndexedEnumUtil.toIndexes(values());

		/**
		 * Turns a stored or client-sent index into a constant, e.g. 2 into HARD. An index with no
		 * constant is handled by EnumUtil.valueOf.
		 */
		public static DungeonType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/**
	 * 章节奖励的领取状态
	 */
	public enum RewardType implements IndexedEnum {
		/** 未达到，不可领取 */
		CAN_NOT_GET(0),
		/** 可领取 */
		CAN_GET(1),
		/** 已领取 */
		FINISHED(2);

		private final int index;

		private RewardType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<RewardType> values = IndexedEnumUtil.toIndexes(values());

		/**
		 * Indexes here start at 0, so 0 maps to CAN_NOT_GET, while DungeonType starts at 1.
		 */
		public static RewardType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}
}
