/*
 * Holds the six bound cells of a recast lock-cost row: an equipment colour id, the number of
 * locked attributes, a cost item with its count, and a currency type with its amount. The setters
 * for the colour id, lock count, item id and currency type reject bad values by throwing
 * TemplateConfigException with the sheet name, the row id and a column index one past the cell
 * offset. The two count setters store any int. Subclasses add the checks that look at other
 * sheets.
 */
package com.elsabex.lj.gameserver.equip.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 装备重铸-锁定属性消耗 ->值对象
 */
@ExcelRowBinding
public abstract class EquipRecastLockAttrTemplateVO extends TemplateObject {

	/**装备重铸颜色ID*/
	@ExcelCellBinding(offset = 1)
	protected int equipColorId;
	
	/**锁定属性条数*/
	@ExcelCellBinding(offset = 2)
	protected int lockNum;
	
	/**重铸消耗道具*/
	@ExcelCellBinding(offset = 3)
	protected int itemId;
	
	/**道具数量*/
	@ExcelCellBinding(offset = 4)
	protected int itemNum;
	
	/**重铸消耗货币类型*/
	@ExcelCellBinding(offset = 5)
	protected int currencyType;
	
	/**货币数量*/
	@ExcelCellBinding(offset = 6)
	protected int currencyNum;
	
	public EquipRecastLockAttrTemplateVO() {
	}

	public int getEquipColorId() {
		return equipColorId;
	}

	public void setEquipColorId(int equipColorId) {
		// Only zero is rejected here, so a negative colour id is stored.
		if (equipColorId == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 2, "[重铸装备颜色ID]equipColorId不可以为0");
		}
		this.equipColorId = equipColorId;
	}

	public int getLockNum() {
		return lockNum;
	}

	public void setLockNum(int lockNum) {
		// Accepts 0 through 6 inclusive. For example, 6 is stored, while 7 or -1 throws with
		// column 3.
		if (lockNum > 6 || lockNum < 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3, "[锁定属性条数]lockNum的值不合法，应为0至6之间");
		}
		this.lockNum = lockNum;
	}

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		// Zero gets its own message. A negative value passes this test and is caught by the next
		// one, so after both tests only values of 1 or more are stored.
		if (itemId == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 4, "[重铸消耗道具模板ID]itemId不可以为0");
		}
		if (itemId < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 4, "[重铸消耗道具模板ID]itemId的值不得小于1");
		}
		this.itemId = itemId;
	}

	public int getItemNum() {
		return itemNum;
	}

	public void setItemNum(int itemNum) {
		// There is no range check, so a count of zero or a negative count is stored as given.
		this.itemNum = itemNum;
	}

	public int getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyType(int currencyType) {
		if (currencyType == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 6, "[重铸消耗货币类型]currencyType不可以为0");
		}
		if (currencyType < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 6, "[重铸消耗货币类型]currencyType的值不得小于1");
		}
		this.currencyType = currencyType;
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
		// EquipRecastLockAttrTemplateVO[equipColorId=2,lockNum=1,itemId=5,itemNum=1,currencyType=1,currencyNum=10,].
		StringBuilder sb = new StringBuilder("EquipRecastLockAttrTemplateVO[");
		sb.append("equipColorId=").append(equipColorId).append(",");
		sb.append("lockNum=").append(lockNum).append(",");
		sb.append("itemId=").append(itemId).append(",");
		sb.append("itemNum=").append(itemNum).append(",");
		sb.append("currencyType=").append(currencyType).append(",");
		sb.append("currencyNum=").append(currencyNum).append(",");
		sb.append("]");
		return sb.toString();
	}
}
