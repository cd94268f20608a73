/*
 * Groups the integer-indexed enums of the activity system: activity types, lifecycle states,
 * system message kinds and time limit kinds. Each enum stores its index in a public field and
 * builds a lookup list once from values(), so valueOf(int) maps a configured or received index
 * back to a constant through EnumUtil.
 */
package com.elsabex.lj.gameserver.activity.function;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

public interface ActivityDef {
	/**
	 * 活动类型
	 * 
	 */
	static enum ActivityType implements IndexedEnum {
		/** 网络考试 */
		EXAM(1),
		/** 灵兽岛 */
		PET_ISLAND(2),
		/** 公会争霸赛 */
		CORPS_WAR(3),
		/** NVN **/
		NVN(4);
		private static final List<ActivityType> values = IndexedEnumUtil.toIndexes(values());

		@Override
		public int getIndex() {
			return index;
		}

		public final int index;

		ActivityType(int index) {
			this.index = index;
		}

		/**
		 * Mutable and held on the enum constant, so it is shared process-wide; it is null until
		 * ActivityService.init sets it.
		 */
		private ActivityFunction function;

		public ActivityFunction getFunction() {
			return function;
		}

		public void setFunction(ActivityFunction function) {
			this.function = function;
		}

		public static ActivityType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

	}

	/**
	 * 活动状态
	 * 
	 * 
	 */
	static enum ActivityState implements IndexedEnum {
		/**
		 * Activity.buildActivityInfo sends these indexes to the client, so renumbering them
		 * changes what clients receive.
		 */
		NOT_OPEN(0),
		/** 準備 **/
		READY(1),
		/**开始**/
		OPENING(2),
		/**结束**/
		FINISHED(3),
		/** 关闭 */
		CLOSE(4);
		private static final List<ActivityState> values = IndexedEnumUtil.toIndexes(values());

		@Override
		public int getIndex() {
			return index;
		}

		public final int index;

		ActivityState(int index) {
			this.index = index;
		}

		public static ActivityState valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/**
	 * Each index is the activity type index times 1000 plus a phase, 0 notice, 1 ready, 2 start, 3
	 * end; for example CORPS_WAR is type 3, so its start is 3 × 1000 + 2 = 3002.
	 */
	static enum ActivitySysMessageType implements IndexedEnum {
		/*** 空 */
		NULL(0),
		/*** 网络考试公告 */
		EXAM_NOTICE_FUNC(1000),
		/*** 网络考试准备开始 */
		EXAM_READY_FUNC(1001),
		/*** 网络考试开始 */
		EXAM_START_FUNC(1002),
		/*** 网络考试结束 */
		EXAM_END_FUNC(1003),
		/*** 灵兽岛公告 */
		PETISLAND_NOTICE_FUNC(2000),
		/*** 灵兽岛准备开始 */
		PETISLAND_READY_FUNC(2001),
		/*** 灵兽岛开始 */
		PETISLAND_START_FUNC(2002),
		/*** 灵兽岛结束 */
		PETISLAND_END_FUNC(2003),
		/*** 公會爭霸賽公告 */
		CORPSWAR_NOTICE_FUNC(3000),
		/*** 公會爭霸賽準備開始 */
		CORPSWAR_READY_FUNC(3001),
		/*** 公會爭霸賽開始 */
		CORPSWAR_START_FUNC(3002),
		/**公會爭霸賽結束 */
		CORPSWAR_END_FUNC(3003),
		/*** Nvn公告 */
		NVN_NOTICE_FUNC(4000),
		/*** Nvn準備開始 */
		NVN_READY_FUNC(4001),
		/*** Nvn開始 */
		NVN_START_FUNC(4002),
		/*** Nvn結束 */
		NVN_END_FUNC(4003);

		private static final List<ActivitySysMessageType> values = IndexedEnumUtil.toIndexes(values());

		@Override
		public int getIndex() {
			return index;
		}

		public final int index;

		ActivitySysMessageType(int index) {
			this.index = index;
		}

		public static ActivitySysMessageType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/**
	 * Follows the same index and lookup pattern as the enums above, with NULL at 0.
	 */
	public enum TimeLimitType implements IndexedEnum {
		NULL(0),
		DT(1),
		SG(2),
		NPC(3);
		private static final List<TimeLimitType> values = IndexedEnumUtil.toIndexes(values());

		@Override
		public int getIndex() {
			return index;
		}

		public final int index;

		private TimeLimitType(int index) {
			this.index = index;
		}

		public static TimeLimitType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

	}
}
