/*
 * Config row giving the range of enemy counts, with the row id standing for the player count. The
 * minimum and maximum come from cells 1 and 2. check is empty, so the pair loads exactly as
 * configured.
 */
package com.elsabex.lj.gameserver.enemy.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 按玩家人数的怪物数量范围，id为人数
 */
@ExcelRowBinding
public class EnemyNumTemplate extends TemplateObject {

	/** 最少怪物数 */
	@ExcelCellBinding(offset = 1)
	private int minNum;

	/** 最多怪物数 */
	@ExcelCellBinding(offset = 2)
	private int maxNum;

	@Override
	public void check() throws TemplateConfigException {
	}


	public int getMinNum() {
		return minNum;
	}

	public int getMaxNum() {
		return maxNum;
	}
}
