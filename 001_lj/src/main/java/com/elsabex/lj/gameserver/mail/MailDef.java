/*
 * Mail constants: the inbox box type and two indexed enums, mail type and mail status. Each enum
 * maps a stored int index back to its constant through valueOf(int).
 */
package com.elsabex.lj.gameserver.mail;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 邮件常量
 */
public interface MailDef {

	/** 收件箱 */
	public static final int BOX_TYPE_INBOX = 1;

	/**
	 * 邮件类型
	 */
	public static enum MailType implements IndexedEnum {
		/** 玩家邮件 */
		PRIVATE(1),
		/** 帮派邮件 */
		GUILD(2),
		/** 系统邮件 */
		SYSTEM(3), ;

		private final int index;

		private MailType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		/**
		 * Built once from values() when the enum is loaded. valueOf(int) resolves an index against
		 * this list, and MailInstance.fromEntity checks the result for null, falling back to
		 * SYSTEM or UNREAD.
		 */
		private static final List<MailType> indexes = IndexedEnumUtil.toIndexes(MailType.values());

		public static MailType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/**
	 * 邮件状态
	 */
	public static enum MailStatus implements IndexedEnum {
		/** 未读 */
		UNREAD(1),
		/** 已读 */
		READED(2),
		/** 已保存 */
		SAVED(3), ;

		private final int index;

		private MailStatus(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<MailStatus> indexes = IndexedEnumUtil.toIndexes(MailStatus.values());

		public static MailStatus valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}
}
