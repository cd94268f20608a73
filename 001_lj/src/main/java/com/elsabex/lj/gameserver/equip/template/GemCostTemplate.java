/*
 * Checks a gem-inlay cost row against the whole sheet. It bounds the row's id and the row count,
 * and it requires all three currency codes to map to a Currency.
 */
package com.elsabex.lj.gameserver.equip.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.currency.Currency;

/**
 * 镶嵌花费模板->实体类
 */
@ExcelRowBinding
public class GemCostTemplate extends GemCostTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
		Integer size = templateService.getAll(GemCostTemplate.class).size();
		// With 10 rows loaded, id 10 passes and id 11 fails. An 11th row makes the check fail for
		// any row, because the size then exceeds 10.
		if (getId() > size || size > 10) {
			throw new TemplateConfigException(getSheetName(), getId(), 0, "总个数不正确");
		}
		Currency c1 = Currency.valueOf(getCurrencyType1());
		Currency c2 = Currency.valueOf(getCurrencyType2());
		Currency c3 = Currency.valueOf(getSynthesisCostCurrencyType());
		if (c1 == null || c2 == null || c3 == null) {
			throw new TemplateConfigException(getSheetName(), getId(), 0, "货币类型不正确");
		}
	}
}
