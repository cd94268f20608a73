/*
 * Gives the currency and amount charged for one pet or horse training type, keyed by training type
 * id. check rejects unknown training types, a missing or NULL currency and a non-positive amount,
 * so getCurrency is usable on any row that loaded.
 */
package com.elsabex.lj.gameserver.pet.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.pet.PetDef;

/**
 * 宠物、骑宠培养花费模板，id为培养类型
 */
@ExcelRowBinding
public class PetTrainTemplate extends TemplateObject {

	/** 花费货币类型 */
	@ExcelCellBinding(offset = 1)
	protected int currencyId;

	/** 花费货币数量 */
	@ExcelCellBinding(offset = 2)
	protected int currencyNum;

	public Currency getCurrency() {
		return Currency.valueOf(currencyId);
	}

	public int getCurrencyNum() {
		return currencyNum;
	}

	@Override
	public void check() throws TemplateConfigException {
		if (PetDef.PetTrainType.valueOf(id) == null) {
			throw new TemplateConfigException(sheetName, id, "培养类型不存在");
		}
		// Refuses both an unknown currency id, which gives null, and the NULL constant.
		if (getCurrency() == null || getCurrency() == Currency.NULL || currencyNum <= 0) {
			throw new TemplateConfigException(sheetName, id, "培养花费配置错误");
		}
	}
}
