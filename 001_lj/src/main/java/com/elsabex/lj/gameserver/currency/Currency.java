/*
 * Currency types, each with a numeric index used for lookup, a language key for its name, and the
 * bind type given to items bought with it. valueOf(int) finds a constant by index through a list
 * built from values() when the class loads. Only SYS_BOND and GIFT_BOND force BIND on bought
 * items. The others leave binding to the item template.
 */
package com.elsabex.lj.gameserver.currency;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;
import com.elsabex.lj.gameserver.item.ItemDef.BindType;

import java.util.List;

/**
 * 货币类型
 */
public enum Currency implements IndexedEnum {
	/** 无 */
	NULL(0, null, null),
	/** 银票 */
	GOLD(1, LangConstants.CURRENCY_NAME_GOLD, null),
	/** 金子 */
	BOND(2, LangConstants.CURRENCY_NAME_BOND, null),
	/** 绑定金子，买到的道具绑定 */
	SYS_BOND(3, LangConstants.CURRENCY_NAME_SYS_BOND, BindType.BIND),
	/** 体力 */
	POWER(4, LangConstants.CURRENCY_NAME_POWER, null),
	/** 金票，买到的道具绑定 */
	GIFT_BOND(5, LangConstants.CURRENCY_NAME_GIFT_BOND, BindType.BIND),
	/** 声望 */
	HONOR(6, LangConstants.CURRENCY_NAME_HONOR, null),
	/** 技能经验 */
	SKILL_POINT(7, LangConstants.CURRENCY_NAME_SKILL_POINT, null),
	/** 银子 */
	GOLD2(8, LangConstants.CURRENCY_NAME_GOLD2, null),
	/** 活力值 */
	ENERGY(9, LangConstants.CURRENCY_NAME_ENERGY, null),
	/** 红包钱 */
	RED_ENVELOPE(10, LangConstants.RED_ENVELOPE, null),
	/** 免费挂机点 */
	GUA_JI_POINT(11, LangConstants.CURRENCY_NAME_GUA_JI_POINT, null),
	/** 充值挂机点 */
	GUA_JI_POINT2(12, LangConstants.CURRENCY_NAME_GUA_JI_POINT2, null),
	/**
	 * New constants go above this semicolon and need an index that no other constant uses, so that
	 * valueOf(int) can find each one.
	 */
	;

	public final int index;
	/** 名称的多语言key */
	private final Integer nameKey;
	/** 用该货币购买的道具的绑定类型，null为按道具模板 */
	private final BindType itemBindType;

	Currency(int index, Integer nameKey, BindType itemBindType) {
		this.index = index;
		this.nameKey = nameKey;
		this.itemBindType = itemBindType;
	}

	@Override
	public int getIndex() {
		return index;
	}

	public Integer getNameKey() {
		return nameKey;
	}

	public BindType getItemBindType() {
		return itemBindType;
	}

	/**
	 * This is built once at class initialisation, after all constants exist. For example,
	 * valueOf(8) looks up 8 in this list and gives GOLD2.
	 */
	private static final List<Currency> indexes = IndexedEnumUtil.toIndexes(Currency.values());

	public static Currency valueOf(int index) {
		return EnumUtil.valueOf(indexes, index);
	}
}
