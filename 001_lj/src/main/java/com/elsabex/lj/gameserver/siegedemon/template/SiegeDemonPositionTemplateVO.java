/*
 * Holds the x and y coordinate cells of one sheet row, bound from cell offsets 1 and 2. Both
 * setters reject negative values with a TemplateConfigException carrying the sheet name and row
 * id, so zero is the lowest allowed coordinate.
 */
package com.elsabex.lj.gameserver.siegedemon.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

@ExcelRowBinding
public abstract class SiegeDemonPositionTemplateVO extends TemplateObject {
	
	/**
	 * 坐标x
	 */
	@ExcelCellBinding(offset = 1)
	protected int x;
	
	/**
	 * 坐标y
	 */
	@ExcelCellBinding(offset = 2)
	protected int y;

	
	public int getX() {
		return x;
	}
	public void setX(int x) {
		// The number passed with the error is one more than the cell offset: 2 for x, whose offset
		// is 1.
		if(x < 0){
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 2, "[坐标x]x的值不得小于0");
		}
		this.x = x;
	}
	
	public int getY() {
		return y;
	}
	public void setY(int y) {
		if(y < 0){
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3, "[坐标y]y的值不得小于0");
		}
		this.y = y;
	}
	
	@Override
	public String toString(){
		// Each field is followed by a comma, so the text ends with ",]", for example
		// SiegeDemonPositionTemplateVO[x=3,y=7,].
		StringBuilder builder = new StringBuilder("SiegeDemonPositionTemplateVO[");
		builder.append("x=").append(x).append(",");
		builder.append("y=").append(y).append(",");
		builder.append("]");
		return builder.toString();
	}
}
