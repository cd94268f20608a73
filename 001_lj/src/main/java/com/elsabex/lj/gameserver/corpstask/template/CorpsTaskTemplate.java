/*
 * Configuration row that links a quest id to a corps level. The service picks randomly among rows
 * of the same level when handing out a corps task. check requires both columns to be zero or
 * above.
 */
package com.elsabex.lj.gameserver.corpstask.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 军团任务模板, 按军团等级随机
 */
@ExcelRowBinding
public class CorpsTaskTemplate extends TemplateObject {

	/** 任务id */
	@ExcelCellBinding(offset = 1)
	protected int questId;

	/** 军团等级 */
	@ExcelCellBinding(offset = 2)
	protected int corpsLevel;

	public int getQuestId() {
		return questId;
	}

	public int getCorpsLevel() {
		return corpsLevel;
	}

	@Override
	public void check() throws TemplateConfigException {
		// The 1 and 2 passed to the exception are the column offsets of questId and corpsLevel, so
		// an error names the failing cell.
		if (questId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 1, "questId < 0");
		}
		if (corpsLevel < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "corpsLevel < 0");
		}
	}
}
