/*
 * One bonus entry read from a spreadsheet: a key that encodes type and index, a base value and a
 * per-level increment.
 */
package com.elsabex.lj.gameserver.pet.template;

import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.BeanFieldNumber;

/**
 * 模板中配置的一条属性加成：属性key（类型*1000+索引）、基础值、每级增加值
 */
@ExcelRowBinding
public class PassiveTalentPropItem {

	/** 属性key */
	@BeanFieldNumber(number = 1)
	private int propKey;

	/** 基础值 */
	@BeanFieldNumber(number = 2)
	private int propValue;

	/** 每级增加值 */
	@BeanFieldNumber(number = 3)
	private int propLevelAdd;

	/**
	 * 属性在指定属性类型中的索引，类型不符时为0
	 */
	public int getPropKeyIndex(int propType) {
		// For example, with type 4, key 4012 gives 12, while key 3005 gives -995 and key 4000
		// gives 0; both of those return 0.
		int index = propKey - propType * 1000;
		return index > 0 && index < 1000 ? index : 0;
	}

	public int getPropKey() {
		return propKey;
	}

	public int getPropValue() {
		return propValue;
	}

	public int getPropLevelAdd() {
		return propLevelAdd;
	}
}
