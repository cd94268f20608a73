/*
 * Holds the five gem-specific columns of an items spreadsheet row, bound by column offset, on top
 * of the shared item template fields. Each setter checks its value before storing it and throws
 * TemplateConfigException with the sheet name, template id, a column number and a message. The
 * property key and property value may be zero or more. Gem type, level and group must be at least
 * 1. toString prints only these five fields.
 */
package com.elsabex.lj.gameserver.item.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;

/**
 * 配置表名称：items
 * 
 */
@ExcelRowBinding
public abstract class GemItemTemplateVO extends ItemTemplate {
	

	/** 属性key */
	@ExcelCellBinding(offset = 38)
	protected int propKey;
	
	/** 属性值 */
	@ExcelCellBinding(offset = 39)
	protected int propValue;
	
	/** 宝石颜色 */
	@ExcelCellBinding(offset = 40)
	protected int gemTypeId;
	
	/** 宝石等级 */
	@ExcelCellBinding(offset = 41)
	protected int gemLevel;
	
	/** 宝石组（降级时按组找低级宝石） */
	@ExcelCellBinding(offset = 42)
	protected int gemGroup;
	

	/**
	 * 获取propKey属性的值   
	 * @return propKey 
	 */
	public int getPropKey() {
		return propKey;
	}

	/**
	 * 设置propKey属性的值
	 *
	 * @param propKey 目标值
	 */
	public void setPropKey(int propKey) {
		// Only negatives are rejected, so 0 is stored here, unlike the gem type, level and group
		// below: -1 throws, 0 and 5 are kept.
		if((propKey) < 0){
			throw new TemplateConfigException(getSheetName(), getId(), 39,"[属性key]propKey的值不得小于0");
		}
		this.propKey = propKey;
	}
		

	/**
	 * 获取propValue属性的值   
	 * @return propValue 
	 */
	public int getPropValue() {
		return propValue;
	}

	/**
	 * 设置propValue属性的值
	 *
	 * @param propValue 目标值
	 */
	public void setPropValue(int propValue) {
		if((propValue) < 0){
			throw new TemplateConfigException(getSheetName(), getId(), 40,"[属性值]propValue的值不得小于0");
		}
		this.propValue = propValue;
	}
		

	/**
	 * 获取gemTypeId属性的值   
	 * @return gemTypeId 
	 */
	public int getGemTypeId() {
		return gemTypeId;
	}

	/**
	 * 设置gemTypeId属性的值
	 *
	 * @param gemTypeId 目标值
	 */
	public void setGemTypeId(int gemTypeId) {
		// Zero is tested first so it gets its own message; negatives fall through to the second
		// test, e.g. 0 gives "不可以为0", -3 gives "不得小于1", 2 is stored.
		if((gemTypeId) == 0 ) {
			throw new TemplateConfigException(getSheetName(), getId(), 41,"[宝石颜色]gemTypeId不可以为0");
		}
		if((gemTypeId) < 1){
			throw new TemplateConfigException(getSheetName(), getId(), 41,"[宝石颜色]gemTypeId的值不得小于1");
		}
		this.gemTypeId = gemTypeId;
	}
		

	/**
	 * 获取gemLevel属性的值   
	 * @return gemLevel 
	 */
	public int getGemLevel() {
		return gemLevel;
	}

	/**
	 * 设置gemLevel属性的值
	 *
	 * @param gemLevel 目标值
	 */
	public void setGemLevel(int gemLevel) {
		// Same two-step check as the gem type: 0 and negatives are rejected with different
		// messages, and 1 is the lowest accepted level.
		if((gemLevel) == 0 ) {
			throw new TemplateConfigException(getSheetName(), getId(), 42,"[宝石等级]gemLevel不可以为0");
		}
		if((gemLevel) < 1){
			throw new TemplateConfigException(getSheetName(), getId(), 42,"[宝石等级]gemLevel的值不得小于1");
		}
		this.gemLevel = gemLevel;
	}
		

	/**
	 * 获取gemGroup属性的值   
	 * @return gemGroup 
	 */
	public int getGemGroup() {
		return gemGroup;
	}

	/**
	 * 设置gemGroup属性的值
	 *
	 * @param gemGroup 目标值
	 */
	public void setGemGroup(int gemGroup) {
		// Same rule as the gem type and level: the group must be 1 or more before it is stored.
		if((gemGroup) == 0 ) {
			throw new TemplateConfigException(getSheetName(), getId(), 43,"[宝石组（降级时按组找低级宝石）]gemGroup不可以为0");
		}
		if((gemGroup) < 1){
			throw new TemplateConfigException(getSheetName(), getId(), 43,"[宝石组（降级时按组找低级宝石）]gemGroup的值不得小于1");
		}
		this.gemGroup = gemGroup;
	}
	
	@Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GemItemTemplateVO[");		
		sb.append("propKey=").append(propKey).append(",") ;		
		sb.append("propValue=").append(propValue).append(",") ;		
		sb.append("gemTypeId=").append(gemTypeId).append(",") ;		
		sb.append("gemLevel=").append(gemLevel).append(",") ;		
		// The comma is appended after every field including the last, so the text ends with ",]".
		sb.append("gemGroup=").append(gemGroup).append(",") ;
        sb.append("]");
        return sb.toString();
    }

}
