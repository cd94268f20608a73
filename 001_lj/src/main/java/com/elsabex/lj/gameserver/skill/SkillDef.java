/*
 * Holds skill enums; ScenariosType marks where a skill is used (fight or map) and turns a stored
 * int index back into its constant.
 */
package com.elsabex.lj.gameserver.skill;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

public class SkillDef {
	/**
	 * 技能使用场景（战斗或地图）
	 */
	public enum ScenariosType implements IndexedEnum{
		FIGHT(1),
		MAP(2),
		;
		
		public final int index;
		
		/**
		 * Enum constants are built before this static initializer runs, so values() already holds
		 * FIGHT and MAP when the lookup list is made.
		 */
		private static final List<ScenariosType> values = IndexedEnum.IndexedEnumUtil.toIndexes(values());
		
		private ScenariosType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}
		
		/**
		 * The int passed is the index field, not the ordinal; MAP has ordinal 1 but index 2.
		 */
		public static ScenariosType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}
}
