/*
 * Spreadsheet row binding for forage task groups. Each row links a group number to a quest id, a
 * forage star rating and a weight, read from cells 1 to 4. Setters reject out-of-range values by
 * throwing TemplateConfigException with the sheet name, the row id and a column number one above
 * the cell offset.
 */
package com.elsabex.lj.gameserver.foragetask.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

@ExcelRowBinding
public abstract class ForageTaskGroupTemplateVO extends TemplateObject{
	/**
	 * 任务等级分组编号
	 */
	@ExcelCellBinding(offset = 1)
	protected int questGroupId;

	/**
	 * 任务id
	 */
	@ExcelCellBinding(offset = 2)
	protected int questId;

	/**
	 * 粮草品质
	 */
	@ExcelCellBinding(offset = 3)
	protected int forageStar;

	/**
	 * 权重
	 */
	@ExcelCellBinding(offset = 4)
	protected int weight;



	public int getQuestGroupId() {
		return questGroupId;
	}

	public void setQuestGroupId(int questGroupId) {
		// Zero is allowed for the group id, unlike questId and forageStar, which must be at least
		// 1.
		if(questGroupId < 0) {
			throw new TemplateConfigException(this.getSheetName(), getId(), 2, "[任务组Id]questGroupId的值不得小于0");
		}
		this.questGroupId = questGroupId;
	}

	public int getQuestId() {
		return questId;
	}

	public void setQuestId(int questId) {
		if(questId < 1) {
			throw new TemplateConfigException(this.getSheetName(), getId(), 3, "[任务Id]questId的值不得小于1");
		}
		this.questId = questId;
	}

	public int getForageStar() {
		return forageStar;
	}

	public void setForageStar(int forageStar) {
		if(forageStar < 1) {
			throw new TemplateConfigException(this.getSheetName(), getId(), 4, "[粮草品质]forageStar的值不得小于1");
		}
		this.forageStar = forageStar;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		// Weight may be 0; a negative weight fails with column 5, which is cell offset 4 plus one.
		if(weight < 0) {
			throw new TemplateConfigException(this.getSheetName(), getId(), 5, "[权重]weight的值不得小于0");
		}
		this.weight = weight;
	}



	/**
	 * Lists all four fields, each followed by a comma, e.g.
	 * ForageTaskGroupTemplateVO[questGroupId=1,questId=101,forageStar=2,weight=10,].
	 */
	public String toString() {
		StringBuilder result = new StringBuilder();
        result.append("ForageTaskGroupTemplateVO[");

        result.append("questGroupId=").append(questGroupId).append(",");
result.append("questId=").append(questId).append(",");
result.append("forageStar=").append(forageStar).append(",");
result.append("weight=").append(weight).append(",");
result.append("]");
return result.toString();
	}
}
