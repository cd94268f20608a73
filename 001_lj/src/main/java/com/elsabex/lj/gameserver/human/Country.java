/*
 * Lists the countries a character can belong to, with index 0 meaning none. Human stores the plain
 * int and maps it back through valueOf(int), which looks it up in a list built from values().
 */
package com.elsabex.lj.gameserver.human;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 国家
 */
public enum Country implements IndexedEnum {
	/** 无国家 */
	NO_COUNTRY(0),
	/** 魏 */
	WEI(1),
	/** 蜀 */
	SHU(2),
	/** 吴 */
	WU(3),
	;

	private final int index;

	Country(int index) {
		this.index = index;
	}

	@Override
	public int getIndex() {
		return index;
	}

	private static final List<Country> indexes = IndexedEnumUtil.toIndexes(Country.values());

	public static Country valueOf(int index) {
		return EnumUtil.valueOf(indexes, index);
	}
}
