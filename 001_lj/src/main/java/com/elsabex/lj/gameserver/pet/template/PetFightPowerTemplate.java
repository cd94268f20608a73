/*
 * Excel row of fight power weights, one per secondary stat, stored in thousandths.
 */
package com.elsabex.lj.gameserver.pet.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.ExcelCollectionMapping;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.pet.prop.PetBProperty;

import java.util.List;

/**
 * 战斗力计算模板，id为仙宠属性计算类型，按二级属性索引给出系数（千分比）
 */
@ExcelRowBinding
public class PetFightPowerTemplate extends TemplateObject {

	/** 二级属性1到12的战斗力系数 */
	@ExcelCollectionMapping(clazz = Integer.class, collectionNumber = "1;2;3;4;5;6;7;8;9;10;11;12")
	protected List<Integer> coefList;

	/**
	 * 二级属性的战斗力系数
	 */
	public double getCoef(int bIndex) {
		// bIndex is 1-based like PetBProperty, hence the - 1. A stored 1500 gives 1.5.
		return coefList.get(bIndex - 1) / 1000d;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Exactly twelve values are required, one for each stat index from 1 to 12.
		if (coefList == null || coefList.size() != PetBProperty._SIZE - 1) {
			throw new TemplateConfigException(sheetName, id, "战斗力系数个数不正确");
		}
	}
}
