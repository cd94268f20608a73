/*
 * Holds one row of the miner sheet: a miner name and a model id, bound to cells by offset. The
 * setters validate before storing and throw TemplateConfigException with the sheet, the row id and
 * a column one above the offset.
 */
package com.elsabex.lj.gameserver.lifeskill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.core.util.StringUtils;

@ExcelRowBinding
public abstract class LifeSkillMineMinerTemplateVO extends TemplateObject{

	/**
	 * 矿工名字
	 */
	@ExcelCellBinding(offset = 1)
	protected String name;
	
	
	/**
	 * 矿工模板ID
	 */
	@ExcelCellBinding(offset = 2)
	protected int minerModelId;


	/**
	 * 矿工名字
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}


	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		// A name that StringUtils.isEmpty reports as empty fails at column 2. Any other name is
		// stored trimmed, so " Miner A " becomes "Miner A".
		if (StringUtils.isEmpty(name)) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "[\u77ff\u5de5\u540d\u5b57]name\u4e0d\u53ef\u4ee5\u4e3a\u7a7a");
		}
		if (name != null) {
			this.name = name.trim();
		} else {
			this.name = name;
		}
	}


	/**
	 * 矿工模板ID
	 *
	 * @return the minerModelId
	 */
	public int getMinerModelId() {
		return minerModelId;
	}


	/**
	 * @param minerModelId
	 *            the minerModelId to set
	 */
	public void setMinerModelId(int minerModelId) {
		// Zero is caught first, then negatives, both at column 3, so only positive model ids such
		// as 12 are stored.
		if (minerModelId == 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "[\u77ff\u5de5\u6a21\u677fID]minerModelId\u4e0d\u53ef\u4ee5\u4e3a0");
		}
		if (minerModelId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "[\u77ff\u5de5\u6a21\u677fID]minerModelId\u7684\u503c\u4e0d\u5f97\u5c0f\u4e8e0");
		}
		this.minerModelId = minerModelId;
	}


	@Override
	public String toString() {
		return new StringBuilder("LifeSkillMineMinerTemplateVO[name=").append(name).append(",minerModelId=").append(minerModelId).append(",]").toString();
	}
	
	
}
