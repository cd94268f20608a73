/*
 * Holds one experience value, bound from one column group that a TowerExpTemplate row maps into
 * its experience list.
 */
package com.elsabex.lj.gameserver.tower.template;

import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.BeanFieldNumber;

/**
 * 锁妖塔一层的挂机经验，为TowerExpTemplate中按层排列的一列
 */
@ExcelRowBinding
public class TowerGetExpTemplate {
	/** 经验 */
	@BeanFieldNumber(number = 1)
	private long exp;

	public long getExp() {
		return exp;
	}
}
