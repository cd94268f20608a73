/*
 * Row-bound template giving the character level that opens one queue of one cd type, read from
 * columns 1 to 3 and checked when loaded.
 */
package com.elsabex.lj.gameserver.cd.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * cd队列的开启条件，一行对应一个cd类型的一个队列
 */
@ExcelRowBinding
public class CdOpenCondTemplate extends TemplateObject {

	/** cd类型 */
	@ExcelCellBinding(offset = 1)
	protected int cdType;

	/** 队列索引 */
	@ExcelCellBinding(offset = 2)
	protected int cdIndex;

	/** 开启等级 */
	@ExcelCellBinding(offset = 3)
	protected int openLevel;

	public int getCdType() {
		return cdType;
	}

	public void setCdType(int cdType) {
		this.cdType = cdType;
	}

	public int getCdIndex() {
		return cdIndex;
	}

	public void setCdIndex(int cdIndex) {
		this.cdIndex = cdIndex;
	}

	public int getOpenLevel() {
		return openLevel;
	}

	public void setOpenLevel(int openLevel) {
		this.openLevel = openLevel;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Index and open level must be zero or more. The cd type is not checked here;
		// CdService.init skips types that have no enum constant.
		if (cdIndex < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), "cdIndex不得小于0");
		}
		if (openLevel < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), "openLevel不得小于0");
		}
	}
}
