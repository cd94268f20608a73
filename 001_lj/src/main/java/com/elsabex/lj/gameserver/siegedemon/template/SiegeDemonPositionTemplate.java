/*
 * Binds one sheet row of siege battle point coordinates; its check adds no rule beyond the
 * inherited non-negative x and y setters.
 */
package com.elsabex.lj.gameserver.siegedemon.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;

/**
 * 讨伐魔族战斗点坐标
 */
@ExcelRowBinding
public class SiegeDemonPositionTemplate extends SiegeDemonPositionTemplateVO {
	@Override
	public void check() throws TemplateConfigException {
		
	}
}
