/*
 * Defines the shared constants of the task system: three string keys and four integer-coded enums.
 * The enums cover sub-goal kinds, counted-event kinds, quest categories and task states. Each enum
 * stores a fixed integer per constant, returns it through getIndex, and offers a static lookup
 * that passes a list built once from values() to EnumUtil.valueOf. TaskListener in this package
 * branches on DestType, matches NumRecordType against its destinations and tests TaskStatus, so
 * these numbers and constants are what event handling compares against.
 */
package com.elsabex.lj.gameserver.task;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 任务定义
 * 
 */
public interface TaskDef {

	public static final String TYPE_KEY = "type";

	public static final String INST_KEY = "instKey";

	public static final String GOT_NUM_KEY = "gotNum";

	/**
	 * 子目标类型定义
	 * 
	 */
	public static enum DestType implements IndexedEnum {
		/** 空 */
		NULL(0),
		/** 累计记录类型 */
		NUM_RECORD(1),
		/** 主角等级达到X级 */
		LEADER_LEVEL_A(2),
		/** 收集物品类型 */
		COLLECTION_ITEM(3),
		/** 主角心魔等级达到X级 */
		LEADER_MIND_LEVEL_A(4),
		/** 主角心魔有X个心法达到Y级 */
		LEADER_MIND_A_LEVEL_X(5),
		/** 技能有一个X级的效果镶嵌在Y色孔中 */
		SKILL_EFFECT_EMBED_NUM_X_COLOR_Y_LEVEL_Z(6),
		/** 主角身上有X件Y色装备，强化等级达到Z级 */
		EQUIP_NUM_X_COLOR_Y_GRADE_Z(7),
		/** 主角身上有X件装备，升星等级达到Y级 */
		EQUIPSTAR_NUM_X_STAR_Y(8),
		/** 主角身上镶嵌有X个Y级宝石 */
		EQUIP_GEM_NUM_X_LEVEL_Y(9),
		/** 主角心魔技能有X个技能等级达到Y等*/
		LEADER_MIND_SKILL_LEVEL_X(10);
		/**
		 * Holds the same number as index, because the constructor writes its single argument into
		 * both fields; getType and getIndex therefore agree, e.g. EQUIP_GEM_NUM_X_LEVEL_Y returns
		 * 9 from each.
		 */
		private int type;

		private final int index;

		/**
		 * Built once when the enum class initialises; valueOf(int) looks constants up in this
		 * list, and the numbers here run 0 to 10 without gaps.
		 */
		private static final List<DestType> values = IndexedEnumUtil.toIndexes(values());

		private DestType(int type) {
			this.type = type;
			this.index = type;
		}

		public int getType() {
			return type;
		}

		@Override
		public int getIndex() {
			return index;
		}

		/**
		 * Takes the numeric index rather than a name; it overloads the compiler-generated
		 * valueOf(String), so an int argument and a String argument reach different lookups.
		 */
		public static DestType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

	}

	/**
	 * 累计记录类型子项
	 * 
	 */
	public static enum NumRecordType implements IndexedEnum {
		/** 空 */
		NONE(0),
		/** 地图打怪 */
		MAP_ENEMY(1),
		/** 地图打镖 */
		MAP_NPC_WIN(2),
		/** 地图采集 */
		MAP_COLLECTION(3),
		/** 地图使用物品 */
		MAP_USE_ITEM(4),
		/** 竞技场杀敌 */
		ARENA_ATTACK(5),
		/** 胜利任意小兵 */
		WIN_ANY_ENEMY(6),
		/** 完成酒馆一次操作 **/
		FINISH_PUB(7),
		/** 塔中杀敌 */
		MAP_TOWER_ENEMY(8),
		/** 参加科举考试 */
		ENTER_EXAM(9),
		/** 进入浩劫 */
		ENTER_WIZARDRAID(10),
		/** 完成寻宝 */
		FINISH_TREASURE_MAP(11),
		/** 进入日常采集 1遍 */
		ENTER_FORAGE(12),
		/** 完成捉鬼任务 */
		FINISH_THESWEENEY(13),
		/** 进入按日扫荡地图 */
		IN_CORPS(14),
		/** 使用寻宝图 */
		USE_TREASURE_MAP(15),
		/** 在竞技场商店购买道具 */
		BUY_ITEM_IN_ARENA_SHOP(16),
		/** 完成一次装备升星 **/
		FINISH_UPGRADE_STAR(17),
		/** 重置宠物天赋技能 **/
		RESET_PET_TALENT_SKILL(18),
		/** 修炼人仙法术一次 **/
		UPGRADE_HUMAN_SUB_SKILL(19),
		/** 打造装备 **/
		CRAFT_EQUIP(20),
		/** 分配一点主将属性 **/
		HUMAN_ADD_POINT(21),
		/**  分配宠物属性*/
		PET_ADD_POINT(22),
		/**  提升心魔技能等级*/
		MIND_LEVEL_UP(23);
		private final int index;

		/**
		 * Lookup list for indexOf; the constants are numbered 0 (NONE) to 23 in declaration order
		 * with no gaps.
		 */
		private static final List<NumRecordType> indexes = IndexedEnumUtil.toIndexes(values());

		private NumRecordType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static NumRecordType indexOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/**
	 * 任务类型
	 * 
	 */
	public static enum QuestType implements IndexedEnum {
		/** 普通任务 */
		COMMON(1),
		/** 支线任务 */
		BRANCH(2),
		/** 酒馆对话 */
		PUB(3),
		/** 组队任务 */
		TEAM(4),
		/**捉鬼任务*/
		THESWEENEY(5),
		/**宝藏任务*/
		TREASUREMAP(6),
		/**日常采集 */
		FORAGE(7),
		/**日常中的按日扫荡 */
		CORPSTASK(8),
		/**限时打怪任务 */
		TIME_LIMIT_MONSTER(9),
		/**限时打镖任务 */
		TIME_LIMIT_NPC(10),
		/**七日目标任务 */
		DAY7_TARGET(11),
		/**伏妖-普通 */
		SIEGE_DEMON_NOMAL(12),
		/**伏妖-困难 */
		SIEGE_DEMON_HARD(13),
		/**江湖悬赏*/
		RING(14);
		/**
		 * Numbering starts at 1, so unlike DestType and NumRecordType there is no constant for 0.
		 */
		private final int index;

		private static final List<QuestType> indexes = IndexedEnumUtil.toIndexes(values());

		private QuestType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static QuestType indexOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}

	}

	/**
	 * 任务状态定义
	 * 
	 */
	public static enum TaskStatus implements IndexedEnum {
		/** 初始状态，未受取该任务 */
		INIT(0,0),
		/** 任务进行状态 */
		ACCEPTED(1,2),
		/** 任务可进行状态 */
		CAN_FINISH(2,1),
		/** 已完成状态 */
		FINISHED(3,5),
		/** 可接受 */
		CAN_ACCEPT(4,3),
		/** 不可接受 */
		CAN_NOT_ACCEPT(5,4),
		/** 放弃 */
		GIVEUP(6,6),
		/** 分支任务，未选择则置为此状态 */
		INVALID(9,9);
		
		//data中enum时的值
		private final int index;
		
		//显示时排序值
		private final int order;
		
		/**
		 * Lookup list keyed by index, not by order; the indexes jump from 6 (GIVEUP) to 9
		 * (INVALID), so 7 and 8 match no constant.
		 */
		private static final List<TaskStatus> indexes = IndexedEnumUtil.toIndexes(values());

		/**
		 * The two numbers diverge for some states: sorting by order puts CAN_FINISH (1) before
		 * ACCEPTED (2) and CAN_ACCEPT (3) before FINISHED (5), while their indexes give the
		 * opposite sequence.
		 */
		TaskStatus(int index,int order) {
			this.index = index;
			this.order = order;
		}

		@Override
		public int getIndex() {
			return index;
		}
		
		public int getOrder() {
			return order;
		}

		/**
		 * Resolves a stored index, e.g. 9 gives INVALID; it never consults order.
		 */
		public static TaskStatus indexOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}
}
