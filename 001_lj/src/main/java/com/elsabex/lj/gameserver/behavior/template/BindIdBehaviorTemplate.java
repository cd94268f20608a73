/*
 * Holds one spreadsheet-bound row giving the per-period use limit of a bind-id behavior, and
 * rejects negative limits when checked.
 */
package com.elsabex.lj.gameserver.behavior.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 绑定id的行为次数模板，id为行为类型
 */
@ExcelRowBinding
public class BindIdBehaviorTemplate extends TemplateObject {

	/** 每周期最大次数 */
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
		// Zero is accepted as a limit.
		if (opCountMax < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), "opCountMax不得小于0");
		}
	}
}
