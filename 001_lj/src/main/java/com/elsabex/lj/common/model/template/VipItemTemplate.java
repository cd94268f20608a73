/*
 * One VIP feature's switch and amount at one VIP level, numbered 1 and 2. With no setters, values
 * come in by reflection or stay false and zero.
 */
package com.elsabex.lj.common.model.template;

import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.BeanFieldNumber;

/**
 * 某一vip等级下一项vip功能的配置，是vip配置模板中的一组列
 */
@ExcelRowBinding
public class VipItemTemplate {

	/** 是否开放 */
	@BeanFieldNumber(number = 1)
	private boolean open;

	/** 开放的数量 */
	@BeanFieldNumber(number = 2)
	private int num;

	public boolean isOpen() {
		return open;
	}

	public int getNum() {
		return num;
	}
}
