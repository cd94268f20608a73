/*
 * Holds one row of the mine pit sheet: the mining level needed to open a pit, bound to the first
 * cell and read through a getter. The setter throws TemplateConfigException naming the sheet, the
 * row id and column 2 when the level is out of range.
 */
package com.elsabex.lj.gameserver.lifeskill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

@ExcelRowBinding
public abstract class LifeSkillMinePitTemplateVO extends TemplateObject{

	
	/**
	 * 开启所需的采矿等级
	 */
	@ExcelCellBinding(offset = 1)
	protected int openNeedMineLevel;
	
	/**
	 * 开启所需的采矿等级
	 *
	 * @return the openNeedMineLevel
	 */
	public int getOpenNeedMineLevel() {
		return openNeedMineLevel;
	}

	/**
	 * @param openNeedMineLevel
	 *            the openNeedMineLevel to set
	 */
	public void setOpenNeedMineLevel(int openNeedMineLevel) {
		// Zero and negatives are both rejected, zero with its own message, so the smallest
		// accepted level is 1.
		if (openNeedMineLevel == 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "[\u5f00\u542f\u6240\u9700\u7684\u91c7\u77ff\u7b49\u7ea7]openNeedMineLevel\u4e0d\u53ef\u4ee5\u4e3a0");
		}
		if (openNeedMineLevel < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "[\u5f00\u542f\u6240\u9700\u7684\u91c7\u77ff\u7b49\u7ea7]openNeedMineLevel\u7684\u503c\u4e0d\u5f97\u5c0f\u4e8e0");
		}
		this.openNeedMineLevel = openNeedMineLevel;
	}

	@Override
	public String toString() {
		return new StringBuilder("LifeSkillMinePitTemplateVO[openNeedMineLevel=").append(openNeedMineLevel).append(",]").toString();
	}
	
	
}
