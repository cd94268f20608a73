/*
 * Two-valued operation outcome whose index, exposed through IndexedEnum, is 0 for failure and 1
 * for success.
 */
package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.enums.IndexedEnum;

/**
 * 操作结果
 */
public enum ResultTypes implements IndexedEnum {
	/** 失败 */
	FAIL(0),
	/** 成功 */
	SUCCESS(1);

	public final int val;

	private ResultTypes(int val) {
		this.val = val;
	}

	@Override
	public int getIndex() {
		return val;
	}
}
