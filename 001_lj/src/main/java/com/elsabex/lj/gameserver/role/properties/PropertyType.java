/*
 * Builds numeric property keys by putting the type in the thousands and the index below it.
 */
package com.elsabex.lj.gameserver.role.properties;

/**
 * 属性类型，属性key由类型和类型内的索引组合而成
 */
public class PropertyType {
	/** 人物基础整型属性 */
	public static final int BASE_ROLE_PROPS_INT = 1;
	/** 人物基础字符串属性 */
	public static final int BASE_ROLE_PROPS_STR = 2;

	/** 同一类型内索引的跨度 */
	private static final int TYPE_SPAN = 1000;

	private PropertyType() {
	}

	/**
	 * 生成属性key，如类型3索引5得3005
	 */
	public static Integer genPropertyKey(int index, int propertyType) {
		// The index must stay below 1000 or it reaches into the next type's keys. For example,
		// index 5 of BASE_ROLE_PROPS_STR gives 2005.
		return propertyType * TYPE_SPAN + index;
	}
}
