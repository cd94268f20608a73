/*
 * Concrete miner row; its check() adds nothing to the value checks done by the parent's setters.
 */
package com.elsabex.lj.gameserver.lifeskill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;

@ExcelRowBinding
public class LifeSkillMineMinerTemplate extends LifeSkillMineMinerTemplateVO{

	@Override
	public void check() throws TemplateConfigException {
			
	}
}
