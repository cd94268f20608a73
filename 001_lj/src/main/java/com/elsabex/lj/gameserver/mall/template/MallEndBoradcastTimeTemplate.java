/*
 * Spreadsheet-bound row pairing a remaining time in milliseconds with the text shown for it; check
 * accepts only a strictly positive remaining time.
 */
package com.elsabex.lj.gameserver.mall.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 限时队列结束前的播报点
 */
@ExcelRowBinding
public class MallEndBoradcastTimeTemplate extends TemplateObject {

	/** 距结束的剩余时间(毫秒) */
	@ExcelCellBinding(offset = 1)
	protected long endTime;
	/** 播报中显示的剩余时间 */
	@ExcelCellBinding(offset = 2)
	protected String timeStr;

	public long getEndTime() {
		return endTime;
	}

	public String getTimeStr() {
		return timeStr;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Zero is rejected along with negatives, so every row sits strictly before the end.
		if (endTime <= 0) {
			throw new TemplateConfigException(sheetName, id, "剩余时间必须大于0");
		}
	}
}
