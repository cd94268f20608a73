/*
 * Holds one spreadsheet-bound row giving the base daily limit of a behavior, to which
 * BehaviorManager adds VIP bonuses.
 */
package com.elsabex.lj.gameserver.behavior.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 每日限次行为模板，id为行为类型
 */
@ExcelRowBinding
public class BehaviorTemplate extends TemplateObject {

	/** 每日最大次数 */
	@ExcelCellBinding(offset = 1)
	protected int opCountMax;

	public int getOpCountMax() {
		return opCountMax;
	}

	public void setOpCountMax(int opCountMax) {
		this.opCountMax = opCountMax;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Zero passes; without a VIP bonus, canDo is then false for that behavior.
		if (opCountMax < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), "opCountMax不得小于0");
		}
	}
}
