/*
 * Name blocked-word row with the same column as chat words; check rejects a null or empty word
 * with its own message.
 */
package com.elsabex.lj.common.model.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;

/**
 * 名字的屏蔽字
 */
@ExcelRowBinding
public class NameDirtyWordsTemplate extends DirtyWordsTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
		// Same test as DirtyWordsTemplate, but with a different message so name rows can be told
		// apart.
		if (dirtyWords == null || dirtyWords.isEmpty()) {
			throw new TemplateConfigException(sheetName, id, "名字屏蔽字为空");
		}
	}
}
