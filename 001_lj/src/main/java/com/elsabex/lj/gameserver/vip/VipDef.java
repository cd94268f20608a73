/*
 * Groups VIP constants: a maximum level and three indexed enums, for VIP feature types, VIP levels
 * with language-text ids, and VIP kinds. Each enum builds a static list from values() with
 * IndexedEnumUtil.toIndexes, and its static valueOf resolves an int index against that list
 * through EnumUtil.valueOf.
 */
package com.elsabex.lj.gameserver.vip;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;

import java.util.List;

/**
 * VIP相关枚举
 * 
 */
public interface VipDef {

	/**
	 * Matches the last VipLevel constant, VIP15; levels run from 0 to 15, sixteen in all.
	 */
	public static final int VipMaxLevel = 15;

	/**
	 * VIP相关类型
	 * 
	 */
	public static enum VipFuncTypeEnum implements IndexedEnum {
		/**
		 * Only the first six feature types are linked to a BehaviorTypeEnum of the same name; the
		 * rest pass null, so getBehaviorTypeEnum returns null for them.
		 */
		WIZARDRAID_ENTER_TIMES(1, BehaviorTypeEnum.WIZARDRAID_ENTER_TIMES),
		THESWEENEY_TASK_NUM(2, BehaviorTypeEnum.THESWEENEY_TASK_NUM),
		PUB_TASK_NUM(3, BehaviorTypeEnum.PUB_TASK_NUM),
		FORAGE_TASK_NUM(4, BehaviorTypeEnum.FORAGE_TASK_NUM),
		ARENA_CHALLENGE_NUM(5, BehaviorTypeEnum.ARENA_CHALLENGE_NUM),
		MYSTERY_SHOP_NUM(6, BehaviorTypeEnum.MYSTERY_SHOP_NUM),
		DAILY_SIGN(7, null),
		// 好元丹洗髓
		PET_TRAIN_GOOD(8, null),
		// 神元丹洗髓
		PET_TRAIN_BEST(9, null),
		// 好元丹悟性
		PET_PERCEPT_TRAIN_GOOD(10, null),
		// 神元丹悟性
		PET_PERCEPT_TRAIN_BEST(11, null),
		// VIP福利状态
		VIP_REWARD(12, null),
		// VIP 宠物展示开关
		PET_SHOW(13, null),
		// VIP 军团boss战斗
		CORPS_BOSS_WAR(14, null),
		// VIP 系统寄售
		CRAFT_BOND(15, null),
		// VIP 装备重铸锁定
		EQUIP_RECAST_LOCK(16, null),
		// VIP 元神最大携带数量
		PET_PET_MAX_NUM(17, null),
		// VIP 坐骑最大携带数量
		PET_HORSE_MAX_NUM(18, null),
		// VIP 军团BOSS征战奖励次数
		CORPS_BOSS_REWARD_MAX_NUM(19, null),
		// VIP 加速战斗
		BATTLE_SPEEDUP(20, null),
		// VIP 一键冲级1
		LEVEL_MONEY_GOOD(21, null),
		// VIP 一键冲级2
		LEVEL_MONEY_BEST(22, null), ;
		/**
		 * Feature indexes run from 1 to 22 with no gaps, so none uses 0.
		 */
		public final int index;

		// 此VIP功能对应事件类型,关联VIP功能
		BehaviorTypeEnum behaviorType;

		/**
		 * Enum static fields are set after all constants exist, so values() already holds all 22
		 * when this list is built.
		 */
		private static final List<VipFuncTypeEnum> values = IndexedEnumUtil
				.toIndexes(values());

		VipFuncTypeEnum(int index, BehaviorTypeEnum behaviorType) {
			this.index = index;
			// Skipping the assignment for null leaves the field at its default null, which gives
			// the same result as assigning it.
			if (behaviorType != null) {
				this.behaviorType = behaviorType;
			}
		}

		public static VipFuncTypeEnum valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		public BehaviorTypeEnum getBehaviorTypeEnum() {
			return this.behaviorType;
		}

		@Override
		public int getIndex() {
			return index;
		}

	}

	/**
	 * VIP等级
	 * 
	 */
	public static enum VipLevel implements IndexedEnum {
		/** 0 */
		VIP0(0, LangConstants.VIP0),
		/** 1 */
		VIP1(1, LangConstants.VIP1),
		/** 2 */
		VIP2(2, LangConstants.VIP2),
		/** 3 */
		VIP3(3, LangConstants.VIP3),
		/** 4 */
		VIP4(4, LangConstants.VIP4),
		/** 5 */
		VIP5(5, LangConstants.VIP5),
		/** 6 */
		VIP6(6, LangConstants.VIP6),
		/** 7 */
		VIP7(7, LangConstants.VIP7),
		/** 8 */
		VIP8(8, LangConstants.VIP8),
		/** 9 */
		VIP9(9, LangConstants.VIP9),
		/** 10 */
		VIP10(10, LangConstants.VIP10),
		/** 11 */
		VIP11(11, LangConstants.VIP11),
		/** 12 */
		VIP12(12, LangConstants.VIP12),
		/** 13 */
		VIP13(13, LangConstants.VIP13),
		/** 14 */
		VIP14(14, LangConstants.VIP14),
		/** 15 */
		VIP15(15, LangConstants.VIP15),

		;

		private final int index;
		/**
		 * Holds a LangConstants id for the level's display name, not the text itself.
		 */
		private final int rankName;
		private static final List<VipLevel> indexes = IndexedEnumUtil
				.toIndexes(values());

		private VipLevel(int index, int rankNameId) {
			this.index = index;
			this.rankName = rankNameId;
		}

		public static VipLevel indexOf(int index) {
			// Reads the list by position with List.get, so an index outside the list throws
			// IndexOutOfBoundsException instead of going through EnumUtil.valueOf as valueOf does.
			return indexes.get(index);
		}

		@Override
		public int getIndex() {
			return index;
		}

		public int getRankName() {
			return rankName;
		}

		public static VipLevel valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}

	}

	/**
	 * VIP类型
	 * 
	 */
	public static enum VipTypeEnum implements IndexedEnum {
		/**
		 * 正常VIP
		 */
		NORMAL(0),
		/**
		 * VIP体验
		 */
		EXPERIENCE(1)

		;

		public final int index;

		private static final List<VipTypeEnum> values = IndexedEnumUtil
				.toIndexes(values());

		VipTypeEnum(int index) {
			this.index = index;
		}

		/**
		 * Resolves a stored int to NORMAL (0) or EXPERIENCE (1) through the shared lookup list.
		 */
		public static VipTypeEnum valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		@Override
		public int getIndex() {
			return index;
		}

	}
}
