/*
 * Base row for an item requirement: offset 1 is the item template id and offset 2 is the count.
 * Both setters require a value of at least 1 and throw TemplateConfigException giving the sheet,
 * the row id and column 2 or 3.
 */
package com.elsabex.lj.gameserver.skill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 技能效果道具开放需求模板VO
 */
@ExcelRowBinding
abstract public class SkillEffectOpenTemplateVO extends TemplateObject {
	/**所需道具Id*/
	@ExcelCellBinding(offset = 1)
	protected int itemTplId;

	/**所需道具数量*/
	@ExcelCellBinding(offset = 2)
	protected int itemNum;


	public int getItemTplId() {
		return itemTplId;
	}

	/**
	 * Only the range is checked here; SkillEffectOpenTemplate.check() checks that the item exists.
	 */
	public void setItemTplId(int itemTplId) {
		if (itemTplId < 1) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "[所需道具Id]itemTplId的值不得小于1");
		}
		this.itemTplId = itemTplId;
	}

	public int getItemNum() {
		return itemNum;
	}

	/**
	 * A count of zero is rejected, so every row asks for at least one item.
	 */
	public void setItemNum(int itemNum) {
		if (itemNum < 1) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "[所需道具数量]itemNum的值不得小于1");
		}
		this.itemNum = itemNum;
	}

	/**
	 * Prints both fields, with a comma left before the bracket.
	 */
	@Override
	public String toString() {
		return new StringBuilder("SkillEffectOpenTemplateVO[")
			.append("itemTplId=").append(itemTplId).append(",")
			.append("itemNum=").append(itemNum).append(",")
		.append("]").toString();
	}
}
