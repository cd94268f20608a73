/*
 * Holds the title constants. TitleTemplateType gives each system-granted title an int index, and
 * TitleService passes that index as the title template id when it grants or revokes the title.
 */
package com.elsabex.lj.gameserver.title;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 称号常量
 */
public class TitleDef {

	/**
	 * 由系统授予的称号，索引即称号模板id
	 */
	public static enum TitleTemplateType implements IndexedEnum {
		/** 科举乡试 */
		EXAM_PROVINCIAL(1),
		/** 军团战第一军团 */
		FIRST_CORPS(2),
		/** 军团成员 */
		CORPS_MEMBER(3),
		/** 已婚 */
		MARRY(4),
		/** 徒弟 */
		LOWERMAN(5);

		public final int index;

		private TitleTemplateType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		/**
		 * The index list is built once at class load, and valueOf looks an int index up in it
		 * through EnumUtil.
		 */
		private static final List<TitleTemplateType> values = IndexedEnumUtil.toIndexes(TitleTemplateType.values());

		public static TitleTemplateType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}
}
