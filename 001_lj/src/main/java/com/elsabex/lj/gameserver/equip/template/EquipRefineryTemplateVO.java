/*
 * Holds one bound row of equipment refinement data: an equipment id, a grade with its weight, a
 * cost item id with its count, and a currency amount. The setters for the equipment id, the grade
 * and the item id throw TemplateConfigException with the sheet name, the row id and a column index
 * one past the cell offset. The weight, count and amount setters store any int. No currency type
 * is bound in this row, only an amount.
 */
package com.elsabex.lj.gameserver.equip.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 装备洗练属性模板 ->值对象
 */
@ExcelRowBinding
public abstract class EquipRefineryTemplateVO extends TemplateObject {

	/**装备ID*/
	@ExcelCellBinding(offset = 1)
	protected int equipmentID;
	
	/**装备等阶*/
	@ExcelCellBinding(offset = 2)
	protected int grade;
	
	/**对应阶数的权重*/
	@ExcelCellBinding(offset = 3)
	protected int gradeProb;
	
	/**洗练消耗道具ID*/
	@ExcelCellBinding(offset = 4)
	protected int itemId;
	
	/**洗练道具消耗数量*/
	@ExcelCellBinding(offset = 5)
	protected int itemNum;
	
	/**消耗洗练货币数量*/
	@ExcelCellBinding(offset = 6)
	protected int currencyNum;
	
	public EquipRefineryTemplateVO() {
	}

	public int getEquipmentID() {
		return equipmentID;
	}

	public void setEquipmentID(int equipmentID) {
		// Only zero is rejected here, so a negative equipment id is stored.
		if (equipmentID == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 2, "[装备ID]equipmentID不可以为0");
		}
		this.equipmentID = equipmentID;
	}

	public int getGrade() {
		return grade;
	}

	public void setGrade(int grade) {
		// The grade must end up at 1 or more. For example, 0 gets this message, -2 gets the next
		// one, and 3 is stored.
		if (grade == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3, "[装备等阶]grade不可以为0");
		}
		if (grade < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3, "[装备等阶]grade的值不得小于1");
		}
		this.grade = grade;
	}

	public int getGradeProb() {
		return gradeProb;
	}

	public void setGradeProb(int gradeProb) {
		// The weight is stored without any check, so a weight of zero or a negative weight passes.
		this.gradeProb = gradeProb;
	}

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		if (itemId == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 5, "[洗练消耗道具ID]itemId不可以为0");
		}
		if (itemId < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 5, "[洗练消耗道具ID]itemId的值不得小于1");
		}
		this.itemId = itemId;
	}

	public int getItemNum() {
		return itemNum;
	}

	public void setItemNum(int itemNum) {
		this.itemNum = itemNum;
	}

	public int getCurrencyNum() {
		return currencyNum;
	}

	public void setCurrencyNum(int currencyNum) {
		this.currencyNum = currencyNum;
	}

	@Override
	public String toString() {
		// The output ends with a comma before the bracket, e.g.
		// EquipRefineryTemplateVO[equipmentID=101,grade=2,gradeProb=30,itemId=7,itemNum=1,currencyNum=100,].
		StringBuilder sb = new StringBuilder("EquipRefineryTemplateVO[");
		sb.append("equipmentID=").append(equipmentID).append(",");
		sb.append("grade=").append(grade).append(",");
		sb.append("gradeProb=").append(gradeProb).append(",");
		sb.append("itemId=").append(itemId).append(",");
		sb.append("itemNum=").append(itemNum).append(",");
		sb.append("currencyNum=").append(currencyNum).append(",");
		sb.append("]");
		return sb.toString();
	}

}
