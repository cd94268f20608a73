/*
 * Chat, notice and description blocked-word row; check rejects the row when the word is null or an
 * empty string.
 */
package com.elsabex.lj.common.model.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;

/**
 * 聊天等内容的屏蔽字
 */
@ExcelRowBinding
public class DirtyWordsTemplate extends DirtyWordsTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
		// Reports the sheet and row id, so a blank cell can be found in the config source.
		if (dirtyWords == null || dirtyWords.isEmpty()) {
			throw new TemplateConfigException(sheetName, id, "屏蔽字为空");
		}
	}
}
