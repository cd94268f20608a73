/*
 * Maps a bonus row to three int fields, addIndex, addType and add, bound at column offsets 1 to 3.
 * Each setter rejects values below 1 by throwing TemplateConfigException with the sheet name, row
 * id and a column number one above the field's offset.
 */
package com.elsabex.lj.gameserver.exp.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 经验计算累加项模板
 *
 */
@ExcelRowBinding
public abstract class CalculateExpAddTemplateVO extends TemplateObject {

	public CalculateExpAddTemplateVO() {
		super();
	}

	/** 加成索引 */
	@ExcelCellBinding(offset = 1)
	protected int addIndex;

	/** 加成类型 */
	@ExcelCellBinding(offset = 2)
	protected int addType;

	/** 加成 */
	@ExcelCellBinding(offset = 3)
	protected int add;

	/**
	 * 获取加成索引
	 * 
	 * @return 返回加成索引
	 */
	public int getAddIndex() {
		return addIndex;
	}

	/**
	 * 设置加成索引
	 * 
	 * @param addIndex
	 *            加成索引
	 */
	public void setAddIndex(int addIndex) {
		if (addIndex < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 2,
					"[加成索引]addIndex的值不得小于1");
		}

		this.addIndex = addIndex;
	}

	/**
	 * 获取加成类型
	 * 
	 * @return 返回加成类型
	 */
	public int getAddType() {
		return addType;
	}

	/**
	 * 设置加成类型
	 * 
	 * @param addType
	 *            加成类型
	 */
	public void setAddType(int addType) {
		// Only the lower bound is checked; nothing here compares the value with the ExpAddType
		// indexes.
		if (addType < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3,
					"[加成类型]addType的值不得小于1");
		}

		this.addType = addType;
	}

	/**
	 * 获取加成
	 * 
	 * @return 返回加成
	 */
	public int getAdd() {
		return add;
	}

	/**
	 * 设置加成
	 * @param add
	 *            加成
	 */
	public void setAdd(int add) {
		// A bonus of 0 or less is rejected, so every loaded row adds at least 1.
		if (add < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 4,
					"[加成]add的值不得小于1");
		}

		this.add = add;
	}

	@Override
	public String toString() {
		// The output keeps a comma before the closing bracket.
		return new StringBuilder()
				.append("CalculateExpAddTemplateVO[")
				.append("addIndex=").append(addIndex)
				.append(",")
				.append("addType=").append(addType)
				.append(",")
				.append("add=").append(add)
				.append(",")
				.append("]")
				.toString();
	}

	

}
