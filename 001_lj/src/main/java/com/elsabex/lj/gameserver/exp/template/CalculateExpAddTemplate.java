/*
 * Concrete row class for the experience-bonus sheet; its check() is empty, so the setters' range
 * checks are the only validation.
 */
package com.elsabex.lj.gameserver.exp.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;

/**
 * 经验计算累加项模板类
 *
 */
@ExcelRowBinding
public class CalculateExpAddTemplate extends CalculateExpAddTemplateVO {
	
	public CalculateExpAddTemplate() {
		super();
	}

	@Override
	public void check() throws TemplateConfigException {
		
	}



}
