/*
 * Spreadsheet row binding that maps a character level range, levelMin to levelMax from cells 1 and
 * 2, to a forage task group number from cell 3. Setters throw TemplateConfigException for values
 * below their floor, and the reported column is one above the cell offset.
 */
package com.elsabex.lj.gameserver.foragetask.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

@ExcelRowBinding
public abstract class ForageTaskLevelTemplateVO extends TemplateObject{
	/**
	 * 人物等级区间下限
	 */
	@ExcelCellBinding(offset = 1)
	protected int levelMin;

	/**
	 * 人物等级区间上限
	 */
	@ExcelCellBinding(offset = 2)
	protected int levelMax;

	/**
	 * 任务等级分组编号
	 */
	@ExcelCellBinding(offset = 3)
	protected int questGroupId;



	public int getLevelMin() {
		return levelMin;
	}

	public void setLevelMin(int levelMin) {
		// Each bound is checked here only against 1, on its own.
		if(levelMin < 1) {
			throw new TemplateConfigException(this.getSheetName(), getId(), 2, "[主将等级下限]levelMin的值不得小于1");
		}
		this.levelMin = levelMin;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public void setLevelMax(int levelMax) {
		if(levelMax < 1) {
			throw new TemplateConfigException(this.getSheetName(), getId(), 3, "[主将等级上限]levelMax的值不得小于1");
		}
		this.levelMax = levelMax;
	}

	public int getQuestGroupId() {
		return questGroupId;
	}

	public void setQuestGroupId(int questGroupId) {
		// The group id may be 0; -1 fails and is reported as column 4 for cell offset 3.
		if(questGroupId < 0) {
			throw new TemplateConfigException(this.getSheetName(), getId(), 4, "[任务组Id]questGroupId的值不得小于0");
		}
		this.questGroupId = questGroupId;
	}



	/**
	 * Yields e.g. ForageTaskLevelTemplateVO[levelMin=1,levelMax=30,questGroupId=2,].
	 */
	public String toString() {
		StringBuilder result = new StringBuilder();
        result.append("ForageTaskLevelTemplateVO[");

        result.append("levelMin=").append(levelMin).append(",");
result.append("levelMax=").append(levelMax).append(",");
result.append("questGroupId=").append(questGroupId).append(",");
result.append("]");
return result.toString();
	}
}
