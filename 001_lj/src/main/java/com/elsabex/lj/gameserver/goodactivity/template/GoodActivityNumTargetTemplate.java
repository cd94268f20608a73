/*
 * A config row for a single-number target whose meaning, such as a charge total, level or
 * login-day count, depends on the activity that uses it.
 */
package com.elsabex.lj.gameserver.goodactivity.template;

import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;

/**
 * 数量类目标：达到数量（累充额度、等级或登录天数）
 */
@ExcelRowBinding
public class GoodActivityNumTargetTemplate extends GoodActivityTargetTemplate {
	/** 需要达到的数量 */
	@ExcelCellBinding(offset = 3)
	protected int needNum;

	public int getNeedNum() {
		return needNum;
	}
}
