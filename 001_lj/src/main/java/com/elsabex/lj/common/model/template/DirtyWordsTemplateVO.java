/*
 * Shared base for blocked-word config rows: one string bound to column 1, the second column, which
 * subclasses check.
 */
package com.elsabex.lj.common.model.template;

import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 屏蔽字模板
 */
@ExcelRowBinding
public abstract class DirtyWordsTemplateVO extends TemplateObject {

	/** 屏蔽字 */
	@ExcelCellBinding(offset = 1)
	protected String dirtyWords;

	/**
	 * May be null before binding or for a blank cell; the subclasses' check rejects both.
	 */
	public String getDirtyWords() {
		return dirtyWords;
	}

	public void setDirtyWords(String dirtyWords) {
		this.dirtyWords = dirtyWords;
	}
}
