/*
 * Holds the five bound cells of an equipment-recast row: a 0/1 switch for whether recasting is
 * allowed, a currency type with its amount, and a cost item id with its count. The setters for the
 * switch, the currency type and the item id throw TemplateConfigException carrying the sheet name,
 * the row id and a column index one past the cell offset. The amount and count setters store any
 * int.
 */
package com.elsabex.lj.gameserver.equip.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 装备重铸 ->值对象
 */
@ExcelRowBinding
public abstract class EquipRecastTemplateVO extends TemplateObject {

	/**是否能够被重铸（1开启，0关闭）*/
	@ExcelCellBinding(offset = 1)
	protected int isAbleToRecast;
	
	/**重铸消耗货币类型*/
	@ExcelCellBinding(offset = 2)
	protected int currencyType;
	
	/**货币数量*/
	@ExcelCellBinding(offset = 3)
	protected int currencyNum;
	
	/**重铸消耗道具*/
	@ExcelCellBinding(offset = 4)
	protected int itemId;
	
	/**道具数量*/
	@ExcelCellBinding(offset = 5)
	protected int itemNum;
	
	public EquipRecastTemplateVO() {
	}

	public int getIsAbleToRecast() {
		return isAbleToRecast;
	}

	public void setIsAbleToRecast(int isAbleToRecast) {
		// Only 0 and 1 pass, and 2 or -1 throws with column 2. EquipRecastTemplate.isAbleToRecast
		// reads 1 as enabled.
		if (isAbleToRecast > 1 || isAbleToRecast < 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 2, "[是否能够被重铸（1开启，0关闭）]isAbleToRecast的值不合法，应为0至1之间");
		}
		this.isAbleToRecast = isAbleToRecast;
	}

	public int getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyType(int currencyType) {
		// Zero and negative values get separate messages. Together the two tests leave only codes
		// of 1 or more, which check later matches against Currency.
		if (currencyType == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3, "[重铸消耗货币类型]currencyType不可以为0");
		}
		if (currencyType < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3, "[重铸消耗货币类型]currencyType的值不得小于1");
		}
		this.currencyType = currencyType;
	}

	public int getCurrencyNum() {
		return currencyNum;
	}

	public void setCurrencyNum(int currencyNum) {
		// The amount is stored without bounds, and the same holds for itemNum below.
		this.currencyNum = currencyNum;
	}

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		if (itemId == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 5, "[重铸消耗道具模板ID]itemId不可以为0");
		}
		if (itemId < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 5, "[重铸消耗道具模板ID]itemId的值不得小于1");
		}
		this.itemId = itemId;
	}

	public int getItemNum() {
		return itemNum;
	}

	public void setItemNum(int itemNum) {
		this.itemNum = itemNum;
	}

	@Override
	public String toString() {
		// Every field is followed by a comma, the last one included, e.g.
		// EquipRecastTemplateVO[isAbleToRecast=1,currencyType=1,currencyNum=50,itemId=3,itemNum=2,].
		StringBuilder sb = new StringBuilder("EquipRecastTemplateVO[");
		sb.append("isAbleToRecast=").append(isAbleToRecast).append(",");
		sb.append("currencyType=").append(currencyType).append(",");
		sb.append("currencyNum=").append(currencyNum).append(",");
		sb.append("itemId=").append(itemId).append(",");
		sb.append("itemNum=").append(itemNum).append(",");
		sb.append("]");
		return sb.toString();
	}
}
