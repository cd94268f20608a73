/*
 * Row template for one VIP feature: a feature type code plus a list of per-level VipItemTemplate
 * entries built from column pairs. check validates both the type code and the length of the list,
 * so code that reads a loaded row can rely on a known type and a full set of levels.
 */
package com.elsabex.lj.gameserver.vip.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.common.model.template.VipItemTemplate;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.ExcelCollectionMapping;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.vip.VipDef;
import com.elsabex.lj.gameserver.vip.VipDef.VipFuncTypeEnum;

import java.util.List;

/**
 * VIP权限模板：一行为一项VIP功能，依次为VIP0到VIP15各等级的配置
 */
@ExcelRowBinding
public class VipConfigTemplate extends TemplateObject {

	/** VIP功能类型 */
	@ExcelCellBinding(offset = 1)
	protected int vipFuncType;

	/** 各VIP等级的配置，第i项为VIP i */
	@ExcelCollectionMapping(clazz = VipItemTemplate.class, collectionNumber = "2,3;4,5;6,7;8,9;10,11;12,13;14,15;16,17;18,19;20,21;22,23;24,25;26,27;28,29;30,31;32,33")
	protected List<VipItemTemplate> vipItemList;

	/**
	 * The enum is resolved from the stored code on each call; check treats a null result as an
	 * unknown type, so after a successful load this returns a non-null value.
	 */
	public VipFuncTypeEnum getVipFuncTypeEnum() {
		return VipFuncTypeEnum.valueOf(vipFuncType);
	}

	public List<VipItemTemplate> getVipItemList() {
		return vipItemList;
	}

	@Override
	public void check() throws TemplateConfigException {
		if (getVipFuncTypeEnum() == null) {
			throw new TemplateConfigException(sheetName, id, "VIP功能类型不存在！vipFuncType=" + vipFuncType);
		}
		// The collection mapping lists 16 column pairs, 2,3 through 32,33, so this passes only
		// when VipDef.VipMaxLevel + 1 equals the number of items read, which lets callers index
		// the list by VIP level.
		if (vipItemList == null || vipItemList.size() != VipDef.VipMaxLevel + 1) {
			throw new TemplateConfigException(sheetName, id, "VIP等级配置数量错误");
		}
	}
}
