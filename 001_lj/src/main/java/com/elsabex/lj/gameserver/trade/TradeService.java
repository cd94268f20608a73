/*
 * At init, builds a map from each saleable template id to its sub-tag, keeping only rows marked
 * available. Lookups made before init find nothing.
 */
package com.elsabex.lj.gameserver.trade;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.trade.template.TradeSaleableTemplate;

import java.util.HashMap;
import java.util.Map;

/**
 * 交易服务
 */
public class TradeService implements InitializeRequired {

	/** 可上架商品的模板id -> 二级标签 */
	private final Map<Integer, Integer> subTagMap = new HashMap<Integer, Integer>();

	@Override
	public void init() {
		for (TradeSaleableTemplate tmpl : Globals.getTemplateCacheService().getAll(TradeSaleableTemplate.class).values()) {
			if (tmpl.getIsAvailableForBoolean()) {
				// A repeated template id overwrites the sub-tag of the earlier row.
				subTagMap.put(tmpl.getTemplateId(), tmpl.getSubTagId());
			}
		}
	}

	/**
	 * 可上架商品的二级标签, 不可上架时为null
	 */
	public Integer getSubTagIdByTemplateId(int templateId) {
		return subTagMap.get(templateId);
	}
}
