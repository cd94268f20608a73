/*
 * Concrete pit row; its check() adds nothing beyond the level check in the parent's setter.
 */
package com.elsabex.lj.gameserver.lifeskill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;

@ExcelRowBinding
public class LifeSkillMinePitTemplate extends LifeSkillMinePitTemplateVO{

	@Override
	public void check() throws TemplateConfigException {
		
	}
}
