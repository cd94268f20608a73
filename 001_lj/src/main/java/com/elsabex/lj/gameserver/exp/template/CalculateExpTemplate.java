/*
 * Concrete row class for the experience-calculation sheet; its check() is empty, leaving
 * validation to the inherited setters.
 */
package com.elsabex.lj.gameserver.exp.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;

/**
 * 经验计算模板类
 *
 */
@ExcelRowBinding
public class CalculateExpTemplate extends CalculateExpTemplateVO {
	
	public CalculateExpTemplate() {
		super();
	}

	@Override
	public void check() throws TemplateConfigException {
		
	}



}
