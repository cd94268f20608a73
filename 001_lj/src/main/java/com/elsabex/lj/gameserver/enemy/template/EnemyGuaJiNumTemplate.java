/*
 * Config row giving the enemy count for a full auto-battle spawn, with the row id standing for the
 * player count. check is empty, so any maxNum loads as written.
 */
package com.elsabex.lj.gameserver.enemy.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 挂机满怪时的怪物数量，id为人数
 */
@ExcelRowBinding
public class EnemyGuaJiNumTemplate extends TemplateObject {

	/** 怪物数 */
	@ExcelCellBinding(offset = 1)
	private int maxNum;

	@Override
	public void check() throws TemplateConfigException {
	}


	public int getMaxNum() {
		return maxNum;
	}
}
