/*
 * Base template row describing a game function's default-open flag, number, icon and description,
 * with each field bound to a spreadsheet cell by offset. Setters validate as values arrive: the
 * numeric fields reject negatives and desc rejects empty text, each by throwing
 * TemplateConfigException with the sheet name and row id; string fields are trimmed.
 */
package com.elsabex.lj.gameserver.human.function;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.core.util.StringUtils;

/**
* 功能默认开启配置模板
* 
*/
@ExcelRowBinding
public abstract class GameFuncDefaultOpenedTemplateVO extends TemplateObject {

	/**功能是否默认开启*/
	@ExcelCellBinding(offset = 1)
	protected int opened;
	
	/**编号*/
	@ExcelCellBinding(offset = 2)
	protected int num;
	
	/**功能图标名称*/
	@ExcelCellBinding(offset = 3)
	protected String icon;
	
	/**功能描述ID*/
	@ExcelCellBinding(offset = 4)
	protected long descLangId;
	
	/**功能描述*/
	@ExcelCellBinding(offset = 5)
	protected String desc;
	

	public GameFuncDefaultOpenedTemplateVO() {
	}

	
	/**功能是否默认开启*/
	public int getOpened() {
		return opened;
	}

	/**功能是否默认开启*/
	public void setOpened(int opened) {
		if(opened < 0) {
			// The number passed is one above the field's cell offset, the same pattern the num,
			// descLangId and desc setters follow.
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 2, "[ 是否开启]opened的值不得小于0");
		}
		this.opened = opened;
	}
	
	/**编号*/
	public int getNum() {
		return num;
	}

	/**编号*/
	public void setNum(int num) {
		if(num < 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3, "[ 序号]num的值不得小于0");
		}
		this.num = num;
	}
	
	/**功能图标名称*/
	public String getIcon() {
		return icon;
	}

	/**功能图标名称*/
	public void setIcon(String icon) {
		// Null is stored as is; otherwise surrounding whitespace is removed, so "  bag " becomes
		// "bag".
		if(icon != null) {
			this.icon = icon.trim();
		} else {
			this.icon = icon;
		}
	}
	
	/**功能描述ID*/
	public long getDescLangId() {
		return descLangId;
	}

	/**功能描述ID*/
	public void setDescLangId(long descLangId) {
		if(descLangId < 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 5, "[多语言id]descLangId的值不得小于0");
		}
		this.descLangId = descLangId;
	}
	
	/**功能描述*/
	public String getDesc() {
		return desc;
	}

	/**功能描述*/
	public void setDesc(String desc) {
		// Validation runs before trimming, so this check sees the raw cell text.
		if(StringUtils.isEmpty(desc)) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 6, "[ 说明]desc不可以为空");
		}
		if(desc != null) {
			this.desc = desc.trim();
		} else {
			this.desc = desc;
		}
	}
	

	@Override
	public String toString() {
		// Every field is followed by a comma, including the last, so the output ends with ",]".
		return new StringBuilder()
			.append("GameFuncDefaultOpenedTemplateVO[")
			.append("opened=").append(this.opened)
			.append(",")
			.append("num=").append(this.num)
			.append(",")
			.append("icon=").append(this.icon)
			.append(",")
			.append("descLangId=").append(this.descLangId)
			.append(",")
			.append("desc=").append(this.desc)
			.append(",")
			.append("]")
			.toString();
	}
}
