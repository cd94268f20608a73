package com.elsabex.lj.gameserver.equip.template;

import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 宝石卸下模板->值对象
 */
@ExcelRowBinding
public abstract class GemDownTemplateVO extends TemplateObject {

	/** 低级消耗道具 */
	@ExcelCellBinding(offset = 1)
	protected int itemId1;

	/** 高级消耗道具 */
	@ExcelCellBinding(offset = 2)
	protected int itemId2;
}
