/*
 * Defines mail-box tip types as an IndexedEnum; each constant carries a fixed number, which
 * getIndex returns, so ADD_CORPS yields 1.
 */
package com.elsabex.lj.common.model.human;

import com.elsabex.lj.core.enums.IndexedEnum;

/**
 * 提示信息相关定义
 */
public interface TipsInfoDef {

	/**
	 * 信箱提示类型
	 */
	enum MailBoxInfoType implements IndexedEnum {
		/** 有人申请加入军团 */
		ADD_CORPS(1);

		private final int index;

		private MailBoxInfoType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}
	}
}
