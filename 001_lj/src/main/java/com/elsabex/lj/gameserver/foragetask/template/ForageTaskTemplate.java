/*
 * Forage task row whose check rejects a level range with levelMin above levelMax; equal bounds,
 * such as 10 and 10, pass.
 */
package com.elsabex.lj.gameserver.foragetask.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;

@ExcelRowBinding
public class ForageTaskTemplate extends ForageTaskTemplateVO{

	@Override
    public void check() throws TemplateConfigException {
		if (this.levelMin > this.levelMax) {
			throw new TemplateConfigException(this.getSheetName(), getId(), "等级下限超过了上限！");
		}
	}
	
}
