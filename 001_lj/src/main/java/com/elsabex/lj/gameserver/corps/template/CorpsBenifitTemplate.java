/*
 * Spreadsheet-bound row for one weekly benefit tier: a bounded range of last week's contribution
 * and the currency amount for that tier.
 */
package com.elsabex.lj.gameserver.corps.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 军团每周福利模板, 按上周帮贡区间
 */
@ExcelRowBinding
public class CorpsBenifitTemplate extends TemplateObject {

	/** 上周帮贡下限 */
	@ExcelCellBinding(offset = 1)
	protected int contriMin;

	/** 上周帮贡上限 */
	@ExcelCellBinding(offset = 2)
	protected int contriMax;

	/** 福利金钱数 */
	@ExcelCellBinding(offset = 3)
	protected int currencyNum;

	public int getContriMin() {
		return contriMin;
	}

	public int getContriMax() {
		return contriMax;
	}

	public int getCurrencyNum() {
		return currencyNum;
	}

	/**
	 * Checks run in column order and stop at the first negative field. The column number passed to
	 * the exception matches that field's cell binding offset, and zero passes for every field.
	 */
	@Override
	public void check() throws TemplateConfigException {
		if (contriMin < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 1, "contriMin < 0");
		}
		if (contriMax < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "contriMax < 0");
		}
		if (currencyNum < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "currencyNum < 0");
		}
	}
}
