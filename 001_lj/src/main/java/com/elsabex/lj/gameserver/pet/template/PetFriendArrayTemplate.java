/*
 * Excel row naming a formation and its level. check rejects any row whose level is zero or
 * negative.
 */
package com.elsabex.lj.gameserver.pet.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 伙伴阵法模板，id为阵法编号；人物按id顺序拥有每个阵法的一个阵容
 */
@ExcelRowBinding
public class PetFriendArrayTemplate extends TemplateObject {

	/** 阵法名 */
	@ExcelCellBinding(offset = 1)
	protected String name;

	/** 阵法等级 */
	@ExcelCellBinding(offset = 2)
	protected int arrLevel;

	public String getName() {
		return name;
	}

	public int getArrLevel() {
		return arrLevel;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Names are not checked, so only the level can make a row fail at load.
		if (arrLevel <= 0) {
			throw new TemplateConfigException(sheetName, id, "阵法等级必须大于0");
		}
	}
}
