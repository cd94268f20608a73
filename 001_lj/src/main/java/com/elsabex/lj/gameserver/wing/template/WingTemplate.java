/*
 * Row template for a wing: its name plus up to three property bonuses read from the column triples
 * 2 to 10. patchUp copies the bonuses with a positive key into validPropList, which is what
 * getValidPropList exposes, and check validates only that list, so patchUp must run before check
 * for the validation to see anything.
 */
package com.elsabex.lj.gameserver.wing.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.ExcelCollectionMapping;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.pet.template.PassiveTalentPropItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 翅膀模板：名称和属性加成
 */
@ExcelRowBinding
public class WingTemplate extends TemplateObject {

	/** 翅膀名称 */
	@ExcelCellBinding(offset = 1)
	protected String wingName;

	/** 属性加成：属性key、基础值、每级增加值，key为0的不生效 */
	@ExcelCollectionMapping(clazz = PassiveTalentPropItem.class, collectionNumber = "2,3,4;5,6,7;8,9,10")
	protected List<PassiveTalentPropItem> propList;

	/** 生效的属性加成 */
	private List<PassiveTalentPropItem> validPropList = new ArrayList<PassiveTalentPropItem>();

	public String getWingName() {
		return wingName;
	}

	public List<PassiveTalentPropItem> getValidPropList() {
		return validPropList;
	}

	@Override
	public void patchUp() {
		validPropList = new ArrayList<PassiveTalentPropItem>();
		// Because the list is rebuilt from scratch, repeated patchUp calls give the same result;
		// keys 5, 0, 7 leave two bonuses.
		for (PassiveTalentPropItem item : propList) {
			if (item.getPropKey() > 0) {
				validPropList.add(item);
			}
		}
	}

	@Override
	public void check() throws TemplateConfigException {
		for (PassiveTalentPropItem item : validPropList) {
			// Each kept bonus must give a positive getPropKeyIndex(4); otherwise the sheet load
			// fails and the message includes the key.
			if (item.getPropKeyIndex(4) <= 0) {
				throw new TemplateConfigException(sheetName, id, "翅膀属性key不正确 " + item.getPropKey());
			}
		}
	}
}
