/*
 * Config row linking an arena win-streak count to a notice template id; check requires both values
 * to be at least 1 and throws TemplateConfigException naming column 1 or 2 otherwise.
 */
package com.elsabex.lj.gameserver.arena.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 竞技场连胜公告
 */
@ExcelRowBinding
public class ArenaConWinNoticeTemplate extends TemplateObject {

	/** 连胜次数 */
	@ExcelCellBinding(offset = 1)
	protected int conWinTimes;

	/** 公告模板id */
	@ExcelCellBinding(offset = 2)
	protected int noticeId;

	public int getConWinTimes() {
		return conWinTimes;
	}

	public int getNoticeId() {
		return noticeId;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Checks run in column order, so a row with both values invalid reports only column 1.
		if (conWinTimes <= 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 1, "conWinTimes <= 0");
		}
		if (noticeId <= 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "noticeId <= 0");
		}
	}
}
