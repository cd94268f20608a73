/*
 * Enumerations for event activities: the activity types, the open and closed status, and the
 * spending sources that count. Each constant carries a fixed integer index. GoodActivityType and
 * CostSourceEnum build an index list once at class load so valueOf(int) can map a stored number
 * back to a constant, while GoodActivityStatus offers only getIndex.
 */
package com.elsabex.lj.gameserver.goodactivity.activity;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;
import com.elsabex.lj.gameserver.func.FuncDef.FuncTypeEnum;

import java.util.List;

/**
 * 精彩活动定义
 */
public interface GoodActivityDef {

	/**
	 * 活动类型
	 */
	public enum GoodActivityType implements IndexedEnum {
		/** 普通累充 */
		NORMAL_TOTAL_CHARGE(1),
		/** 每日累充 */
		DAY_TOTAL_CHARGE(2),
		/** 累充换购 */
		TOTAL_CHARGE_BUY(3),
		/** 升级 */
		LEVEL_UP(4),
		/** 购买货币 */
		BUY_MONEY(5),
		/** 等级投资 */
		LEVEL_MONEY(6),
		/** vip等级 */
		VIP_LEVEL(7),
		/** 累计消费 */
		TOTAL_COST(8),
		/** 每次消费 */
		EVERY_COST(9),
		/** 七日登录 */
		SEVEN_LOGIN(10);

		private final int index;

		private GoodActivityType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		/** 活动所属的功能大类 */
		public FuncTypeEnum getFuncType() {
			// Every type reports the same function, so all of them are gated by the GOOD_ACTIVITY
			// unlock.
			return FuncTypeEnum.GOOD_ACTIVITY;
		}

		/**
		 * This works because an enum's static fields are initialised after all its constants
		 * exist.
		 */
		private static final List<GoodActivityType> values = IndexedEnumUtil.toIndexes(values());

		public static GoodActivityType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/**
	 * 活动的开关状态
	 */
	public enum GoodActivityStatus implements IndexedEnum {
		/** 关 */
		CLOSED(0),
		/** 开 */
		OPENED(1);

		private final int index;

		private GoodActivityStatus(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}
	}

	/**
	 * 计入活动的消费来源
	 */
	public enum CostSourceEnum implements IndexedEnum {
		/** 任何来源 */
		ALL(0);

		private final int index;

		private CostSourceEnum(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<CostSourceEnum> values = IndexedEnumUtil.toIndexes(values());

		public static CostSourceEnum valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}
}
