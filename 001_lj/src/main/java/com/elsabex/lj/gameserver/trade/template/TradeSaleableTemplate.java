/*
 * Validates a saleable-commodity row. Rows marked unavailable skip validation. Available rows must
 * name a real commodity type and an existing second-level tag, and item or pet commodities must
 * also name an existing item or pet template.
 */
package com.elsabex.lj.gameserver.trade.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.pet.template.PetTemplate;
import com.elsabex.lj.gameserver.trade.TradeDef;

/**
 * 可上架商品
 * 
 * 
 */
@ExcelRowBinding
public class TradeSaleableTemplate extends TradeSaleableTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
		// Rows switched off are not validated at all, so they may reference missing tags or
		// templates.
		if (!getIsAvailableForBoolean()) {
			return;
		}
		// The NULL constant counts as missing here, as does a null result.
		if (TradeDef.CommodityType.valueOf(getCommodityType()) == null
				|| TradeDef.CommodityType.valueOf(getCommodityType()) == TradeDef.CommodityType.NULL) {
			throw new TemplateConfigException(sheetName, id, new StringBuilder().append("商品类型不存在！ commodityType=")
					.append(getCommodityType()).toString());
		}
		// 检测二级标签
		if (templateService.get(getSubTagId(), TradeSubTagTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, new StringBuilder().append("二级标签不存在！ subTagId=")
					.append(getSubTagId()).toString());
		}
		if (getCommodityType() == TradeDef.CommodityType.ITEM.index) {
			// 物品类型 检测是否存在模版
			if (templateService.get(getTemplateId(), ItemTemplate.class) == null) {
				throw new TemplateConfigException(sheetName, id, new StringBuilder().append("物品模板不存在！ templateId=")
						.append(getTemplateId()).toString());
			}
		} else if (getCommodityType() == TradeDef.CommodityType.PET.index) {
			if (templateService.get(getTemplateId(), PetTemplate.class) == null) {
				throw new TemplateConfigException(sheetName, id, new StringBuilder().append("宠物模板不存在！ templateId=")
						.append(getTemplateId()).toString());
			}
		}
	}

	/**
	 * 逻辑处理布尔值
	 * 
	 * @return
	 */
	public boolean getIsAvailableForBoolean() {
		// Any non-zero value, such as 2 or -1, counts as available.
		if (isAvailable == 0)
			return false;
		return true;
	}

	public void setIsAvailableForBoolean(boolean isAvailable) {
		// Writes back only 1 or 0.
		this.isAvailable = isAvailable ? 1 : 0;
	}

}
