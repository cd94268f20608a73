/*
 * One configured spawn point for raid monsters. WizardRaidRecord picks rows at random from all
 * loaded rows to place each monster.
 */
package com.elsabex.lj.gameserver.wizardraid.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 仙踪林副本怪物刷新的位置
 */
@ExcelRowBinding
public class WizardRaidPositionTemplate extends TemplateObject {
	/** 横坐标 */
	@ExcelCellBinding(offset = 1)
	protected int x;

	/** 纵坐标 */
	@ExcelCellBinding(offset = 2)
	protected int y;

	/**
	 * Performs no validation, so any coordinates load as they are.
	 */
	@Override
	public void check() throws TemplateConfigException {
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
