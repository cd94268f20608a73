/*
 * Lists the promotable items as an indexed enum whose index doubles as the promote template id,
 * with lookup from that index.
 */
package com.elsabex.lj.gameserver.promote;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 进阶常量
 */
public class PromoteDef {

	/**
	 * 可进阶的项目，索引即进阶模板id
	 */
	public static enum PromoteID implements IndexedEnum {
		/** 翅膀升级 */
		WING_UP(1),
		/** 生活技能升级 */
		LIFE_SKILL_UP(2);

		public final int index;

		private PromoteID(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		/**
		 * Built once from all constants, so a constant added with a new index becomes resolvable
		 * by valueOf and accepted by PromoteTemplate.check.
		 */
		private static final List<PromoteID> values = IndexedEnumUtil.toIndexes(PromoteID.values());

		public static PromoteID valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}
}
