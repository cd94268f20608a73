/*
 * Excel row for one affinity step, holding a cost and a success rate that are checked at load
 * time.
 */
package com.elsabex.lj.gameserver.pet.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 亲和模板，id为当前星级：花费银票，按成功率升一星；没有该星级的行即不能再升
 */
@ExcelRowBinding
public class PetAffinationTemplate extends TemplateObject {

	/** 花费银票 */
	@ExcelCellBinding(offset = 1)
	protected int goldNum;

	/** 成功率，基数为petAffinationMod（骑宠为petHorseAffinationMod） */
	@ExcelCellBinding(offset = 2)
	protected int rate;

	public int getGoldNum() {
		return goldNum;
	}

	public int getRate() {
		return rate;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Rejects negative ids and any zero or negative cost or rate, so a row with rate 0 fails
		// at load rather than producing a step that never succeeds.
		if (id < 0 || goldNum <= 0 || rate <= 0) {
			throw new TemplateConfigException(sheetName, id, "亲和配置错误");
		}
	}
}
