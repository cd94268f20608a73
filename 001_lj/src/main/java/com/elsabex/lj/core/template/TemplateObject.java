/*
 * Base type for templates read from spreadsheet rows: each subclass maps one row, with the id
 * bound to column 0 by the cell annotation, while the sheet name, sheet number, file name and
 * TemplateService are filled in through setters. TemplateService.init calls patchUp on every
 * loaded template, and only after that calls check on every one, so check can rely on data any
 * template derived in patchUp.
 */
package com.elsabex.lj.core.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;

/**
 * 模板对象基类, 对应excel中的一行, 第0列为id
 */
@ExcelRowBinding
public abstract class TemplateObject {

	/** 模板id */
	@ExcelCellBinding(offset = 0)
	protected int id;

	/** 所在sheet名 */
	protected String sheetName;

	/** 所在sheet序号 */
	protected int sheetNum;

	/** 所在excel文件名 */
	protected String excelName;

	/** 模板服务, 供check和patchUp查找其他模板 */
	protected TemplateService templateService;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getSheetName() {
		return sheetName;
	}

	public void setSheetName(String sheetName) {
		this.sheetName = sheetName;
	}

	public void setSheetNum(int sheetNum) {
		this.sheetNum = sheetNum;
	}

	public void setExcelName(String excelName) {
		this.excelName = excelName;
	}

	public void setTemplateService(TemplateService templateService) {
		this.templateService = templateService;
	}

	/**
	 * 全部模板加载完后调用, 在check之前, 用于构造派生数据
	 */
	public void patchUp() {
	}

	/**
	 * 全部模板patchUp后调用, 检查配置是否合法
	 */
	public abstract void check() throws TemplateConfigException;
}
