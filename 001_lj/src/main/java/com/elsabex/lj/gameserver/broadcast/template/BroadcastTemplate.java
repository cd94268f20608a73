/*
 * Holds one spreadsheet-bound broadcast text. check rejects null or empty text, so a checked
 * template always gives BroadcastService something to format.
 */
package com.elsabex.lj.gameserver.broadcast.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 广播模板：内容中的{0}、{1}...由广播时的参数替换
 */
@ExcelRowBinding
public class BroadcastTemplate extends TemplateObject {

	/** 广播内容 */
	@ExcelCellBinding(offset = 1)
	protected String contents;

	public String getContents() {
		return contents;
	}

	@Override
	public void check() throws TemplateConfigException {
		if (contents == null || contents.isEmpty()) {
			throw new TemplateConfigException(sheetName, id, "广播内容不能为空");
		}
	}
}
