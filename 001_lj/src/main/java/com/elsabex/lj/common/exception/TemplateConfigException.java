/*
 * Unchecked error for bad template configuration that keeps the sheet name, template id and column
 * both as readable fields and inside the message text.
 */
package com.elsabex.lj.common.exception;

/**
 * 模板配置错误
 */
public class TemplateConfigException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/** sheet名 */
	private final String sheetName;
	/** 模板id */
	private final int id;
	/** 列号, 从1开始, 0表示不确定 */
	private final int column;

	public TemplateConfigException(String sheetName, int id, String msg) {
		// Column 0 marks a column that is not known.
		this(sheetName, id, 0, msg);
	}

	public TemplateConfigException(String sheetName, int id, int column, String msg) {
		// For sheet "item", id 5 and column 3, the message becomes "sheet=item, id=5, column=3: "
		// followed by msg.
		super("sheet=" + sheetName + ", id=" + id + ", column=" + column + ": " + msg);
		this.sheetName = sheetName;
		this.id = id;
		this.column = column;
	}

	public String getSheetName() {
		return sheetName;
	}

	public int getId() {
		return id;
	}

	public int getColumn() {
		return column;
	}
}
