/*
 * Spreadsheet row of unlock limits for one function. Its id is the FuncTypeEnum index that
 * FuncService uses to look it up.
 */
package com.elsabex.lj.gameserver.func.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 功能开启模板，id为功能类型
 */
@ExcelRowBinding
public class FuncOpenTemplate extends TemplateObject {

	/** 开启等级 */
	@ExcelCellBinding(offset = 1)
	protected int limitLevel;

	/** 完成该任务后开启，0为不限 */
	@ExcelCellBinding(offset = 2)
	protected int limitQuestId;

	/** 开启所需vip等级，0为不限 */
	@ExcelCellBinding(offset = 3)
	protected int limitVipLevel;

	public int getLimitLevel() {
		return limitLevel;
	}

	public void setLimitLevel(int limitLevel) {
		this.limitLevel = limitLevel;
	}

	public int getLimitQuestId() {
		return limitQuestId;
	}

	public void setLimitQuestId(int limitQuestId) {
		this.limitQuestId = limitQuestId;
	}

	public int getLimitVipLevel() {
		return limitVipLevel;
	}

	public void setLimitVipLevel(int limitVipLevel) {
		this.limitVipLevel = limitVipLevel;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Only negative values are rejected, so zero is allowed for all three limits. FuncService
		// treats a zero quest id or a zero VIP level as no limit, and limitLevel 0 passes any
		// level.
		if (limitLevel < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), "limitLevel不得小于0");
		}
		if (limitQuestId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), "limitQuestId不得小于0");
		}
		if (limitVipLevel < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), "limitVipLevel不得小于0");
		}
	}
}
