/*
 * Holds one charge tier row: the RMB amount, the gold it buys, and the bound gold given on the
 * first purchase and on later purchases of that tier. check requires rmb and bond to be above
 * zero. The two bonus cells are not checked, so 0 is allowed there.
 */
package com.elsabex.lj.gameserver.charge.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 充值档次模板
 */
@ExcelRowBinding
public class ChargeTemplate extends TemplateObject {

	/** 充值RMB */
	@ExcelCellBinding(offset = 1)
	protected int rmb;
	/** 获得的金子 */
	@ExcelCellBinding(offset = 2)
	protected int bond;
	/** 首次充值该档次赠送的绑定金子 */
	@ExcelCellBinding(offset = 3)
	protected int firstSysBond;
	/** 再次充值该档次赠送的绑定金子 */
	@ExcelCellBinding(offset = 4)
	protected int giftSysBond;

	public int getRmb() {
		return rmb;
	}

	public int getBond() {
		return bond;
	}

	public int getFirstSysBond() {
		return firstSysBond;
	}

	public int getGiftSysBond() {
		return giftSysBond;
	}

	@Override
	public void check() throws TemplateConfigException {
		if (rmb <= 0) {
			// The third argument is passed to TemplateConfigException along with sheet and id; it
			// is 2 for the rmb check and 3 for the bond check.
			throw new TemplateConfigException(sheetName, id, 2, "充值RMB必须大于0");
		}
		if (bond <= 0) {
			throw new TemplateConfigException(sheetName, id, 3, "获得的金子必须大于0");
		}
	}
}
