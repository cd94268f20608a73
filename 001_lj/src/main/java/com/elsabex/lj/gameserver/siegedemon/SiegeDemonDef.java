/*
 * Defines the siege-demon difficulty enum, whose indexes are taken from the matching quest types,
 * so a quest type value can be looked up directly.
 */
package com.elsabex.lj.gameserver.siegedemon;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;
import com.elsabex.lj.gameserver.task.TaskDef.QuestType;

import java.util.List;

/**
 * 讨伐魔族定义
 */
public interface SiegeDemonDef {

	/**
	 * 讨伐魔族类型，值与任务类型一致
	 */
	public enum SiegeDemonType implements IndexedEnum {
		/** 普通 */
		NORMAL(QuestType.SIEGE_DEMON_NOMAL.getIndex()),
		/** 困难 */
		HARD(QuestType.SIEGE_DEMON_HARD.getIndex());

		private final int index;

		private SiegeDemonType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<SiegeDemonType> values = IndexedEnumUtil.toIndexes(values());

		/**
		 * Looks up by index in the list built from values(); SiegedemonMessageHandler treats a
		 * null result as an unknown type.
		 */
		public static SiegeDemonType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}
}
