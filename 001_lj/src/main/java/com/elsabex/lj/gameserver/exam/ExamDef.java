/*
 * Index-backed enums for the imperial exam: the exam type, the exam state, and the assist items a
 * player can use while answering. Each enum resolves an int index back to its constant through a
 * list built from values(). The assist items map to item template ids read from game constants.
 */
package com.elsabex.lj.gameserver.exam;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;
import com.elsabex.lj.gameserver.common.Globals;

import java.util.List;

/**
 * 科举定义
 */
public interface ExamDef {

	/**
	 * 科举类型
	 */
	public enum ExamType implements IndexedEnum {
		/** 无 */
		NULL(0),
		/** 省试 */
		PROVINCIAL(1),
		/** 限时答题 */
		TIME_LIMIT(2);

		/**
		 * Wire and storage value; ExamService.getExamLogic receives it from client messages.
		 */
		public final int index;

		private ExamType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		/**
		 * Must stay after the constants, because it is built from values().
		 */
		private static final List<ExamType> values = IndexedEnumUtil.toIndexes(values());

		public static ExamType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/**
	 * 科举状态
	 */
	public enum ExamState implements IndexedEnum {
		/** 准备中 */
		PREPARE(0),
		/** 答题中 */
		EXAMING(1),
		/** 已结束 */
		END(2);

		/**
		 * Stored as an int in exam info; ExamTimeLimit compares against END.index.
		 */
		public final int index;

		private ExamState(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<ExamState> values = IndexedEnumUtil.toIndexes(values());

		public static ExamState valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/**
	 * 科举辅助道具
	 */
	public enum ExamAssistItem implements IndexedEnum {
		/** 无 */
		NULL(0),
		/** 送目灵：排除两个错误答案 */
		SONGMULING(1),
		/** 玉目灵：直接答对 */
		YUMULING(2);

		public final int index;

		private ExamAssistItem(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		/** 对应的道具模板id，见常量配置 */
		public int getItemId() {
			// Read from game constants on every call, so a config reload takes effect at once.
			// NULL and any unmatched constant return 0.
			switch (this) {
			case SONGMULING:
				return Globals.getGameConstants().getSongmulingItemId();
			case YUMULING:
				return Globals.getGameConstants().getYumulingItemId();
			default:
				return 0;
			}
		}

		private static final List<ExamAssistItem> values = IndexedEnumUtil.toIndexes(values());

		public static ExamAssistItem valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}
}
