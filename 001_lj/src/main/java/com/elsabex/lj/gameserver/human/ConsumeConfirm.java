/*
 * Lists the consume actions that can ask the player to confirm, each with a fixed int index.
 * valueOf(int) maps a stored index back to its constant through a list built once from values().
 */
package com.elsabex.lj.gameserver.human;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 需要玩家二次确认的消费类型；玩家可设置某类型不再提示
 */
public enum ConsumeConfirm implements IndexedEnum {
	/** 无类型，每次都提示 */
	NULL(0),
	/** 退出帮派 */
	CORPS_EXIT(1),
	/** 开除帮派成员 */
	FIRE_CORPS_MEMBER(2),
	/** 押金不足的运粮任务 */
	FORAGE_NOT_ENOUGH(3),
	/** 删除带附件的邮件 */
	MAIL_DEL_HAS_ATTACHMENT(4),
	;

	private final int index;

	ConsumeConfirm(int index) {
		this.index = index;
	}

	@Override
	public int getIndex() {
		return index;
	}

	/**
	 * Enum static fields are set up after the constants, so values() is complete when this list is
	 * built.
	 */
	private static final List<ConsumeConfirm> indexes = IndexedEnumUtil.toIndexes(ConsumeConfirm.values());

	public static ConsumeConfirm valueOf(int index) {
		return EnumUtil.valueOf(indexes, index);
	}
}
