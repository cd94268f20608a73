/*
 * Lists the outcomes of a cdkey check, each with an index and the language key shown to the player
 * when that outcome refuses a key. valueOf turns an index received in a message back into a
 * constant by looking it up through EnumUtil in the indexed list.
 */
package com.elsabex.lj.gameserver.cdkeygift;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * cdkey校验的状态及不可用的原因
 */
public enum CDKeyStateEnum implements IndexedEnum {
	/** 不可用 */
	CDKEY_STATE_CAN_NOT_USE(0, LangConstants.CDKEY_CHECK_FAIL_REASON_NULL),
	/** 可用 */
	CDKEY_STATE_CAN_USE(1, null),
	/** cdkey不存在或已删除 */
	CDKEY_FAIL_REASON_NULL(2, LangConstants.CDKEY_CHECK_FAIL_REASON_NULL),
	/** cdkey已被领取 */
	CDKEY_FAIL_REASON_ALREADY_TAKEN(3, LangConstants.CDKEY_CHECK_FAIL_REASON_ALREADY_TAKEN),
	/** 角色已领过同方案同礼包的cdkey */
	CDKEY_FAIL_REASON_HAD_TAKEN_SAME_PLANSID_AND_GIFTID(4, LangConstants.CDKEY_FAIL_REASON_HAD_TAKEN_SAME_PLANSID_AND_GIFTID),
	/** 没有对应的方案 */
	CDKEY_FAIL_REASON_NO_PLANS(5, LangConstants.CDKEY_CHECK_FAIL_REASON_NULL),
	/** 不在有效期内 */
	CDKEY_FAIL_REASON_EFFECTIVE_TIME_OUT(6, LangConstants.CDKEY_CHECK_FAIL_REASON_EFFECTIVE_TIME_OUT), ;

	private final int index;
	/** 提示玩家的多语言key */
	private final Integer langKey;

	/**
	 * A list prepared once from values() by IndexedEnumUtil.toIndexes, which valueOf(int)
	 * consults.
	 */
	private static final List<CDKeyStateEnum> values = IndexedEnumUtil.toIndexes(values());

	private CDKeyStateEnum(int index, Integer langKey) {
		this.index = index;
		this.langKey = langKey;
	}

	@Override
	public int getIndex() {
		return index;
	}

	/**
	 * Null only for CDKEY_STATE_CAN_USE, which is why CDKeyService checks for null before using
	 * it.
	 */
	public Integer getLangKey() {
		return langKey;
	}

	public static CDKeyStateEnum valueOf(int index) {
		return EnumUtil.valueOf(values, index);
	}
}
