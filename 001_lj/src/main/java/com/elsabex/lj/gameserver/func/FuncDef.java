package com.elsabex.lj.gameserver.func;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 功能定义
 */
public interface FuncDef {

	/**
	 * 功能类型，index即功能开启模板id
	 */
	public static enum FuncTypeEnum implements IndexedEnum {
		/** 酒馆 */
		PUB(1),
		/** 运粮 */
		FORAGE(2),
		/** 邮件 */
		MAIL(3),
		/** 组队 */
		TEAM(4),
		/** 竞技场 */
		ARENA(5),
		/** 排行榜 */
		RANK(6),
		/** 帮派 */
		CORPS(7),
		/** 帮派建设 */
		CORPSBUILD(8),
		/** 帮派福利 */
		CORPSBENIFIT(9),
		/** 帮派boss */
		CORPS_BOSS(10),
		/** 神秘商店 */
		MYSTERY_SHOP(11),
		/** 剧情副本 */
		PLOT_DUNGEON(12),
		/** 运营活动 */
		GOOD_ACTIVITY(13),
		/** 生活技能 */
		LIFE_SKILL(14),
		/** 心法 */
		MINDSKILL(15),
		/** 悟性 */
		PERCEPT(16),
		/** nvn战 */
		NVN(17),
		/** 守城普通 */
		SIEGE_DEMON_NORMAL(18),
		/** 守城困难 */
		SIEGE_DEMON_HARD(19),
		/** 每日签到 */
		DAILY_SIGN(20),
		/** 活动面板 */
		ACTIVITY_UI(21),
		/** 激活码兑换 */
		CHANNEL_EXCHANGE(22),
		/** 仙侯祈福 */
		XIANHU(23),
		;

		/**
		 * Each index is the id of the FuncOpenTemplate for that function, so indexes must be
		 * unique and must match the sheet.
		 */
		private final int index;

		FuncTypeEnum(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<FuncTypeEnum> indexes = IndexedEnumUtil.toIndexes(FuncTypeEnum.values());

		/**
		 * Looks up a constant by its template index rather than by its ordinal.
		 */
		public static FuncTypeEnum valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}
}
