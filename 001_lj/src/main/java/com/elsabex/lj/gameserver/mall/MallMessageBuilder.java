/*
 * Static helpers that build mall client messages: the catalog id list, the on-sale normal item ids
 * of one catalog, and the panel-operate code message. Data comes from the mall template cache and
 * the catalog templates.
 */
package com.elsabex.lj.gameserver.mall;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.mall.msg.GCBuyItemPanelOperate;
import com.elsabex.lj.gameserver.mall.msg.GCMallCatalogInfoList;
import com.elsabex.lj.gameserver.mall.msg.GCMallItemList;
import com.elsabex.lj.gameserver.mall.template.MallCatalogTemplate;
import com.elsabex.lj.gameserver.mall.template.MallNormalItemTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城的消息构建器
 */
public class MallMessageBuilder {

	/** 栏目列表, 按排序先后 */
	public static GCMallCatalogInfoList createGCatalogInfoList(Human human) {
		// The ids are copied in the iteration order of the catalog map's key set, and that is the
		// order the client receives.
		List<Integer> ids = new ArrayList<Integer>(Globals.getTemplateCacheService().getMallTemplateCache()
				.getCatalogMap().keySet());
		int[] catalogIds = new int[ids.size()];
		for (int i = 0; i < catalogIds.length; i++) {
			catalogIds[i] = ids.get(i);
		}
		return new GCMallCatalogInfoList(catalogIds);
	}

	/** 栏目下已上架的普通物品 */
	public static GCMallItemList createGCMallItemList(Human human, MallCatalogTemplate catalog) {
		List<Integer> ids = new ArrayList<Integer>();
		// Only items whose isOnSale is true are included. A catalog with no such items still
		// yields a message carrying its id and an empty array.
		for (MallNormalItemTemplate item : catalog.getNormalItemList()) {
			if (item.isOnSale()) {
				ids.add(item.getId());
			}
		}
		int[] mallItemIds = new int[ids.size()];
		for (int i = 0; i < mallItemIds.length; i++) {
			mallItemIds[i] = ids.get(i);
		}
		return new GCMallItemList(catalog.getId(), mallItemIds);
	}

	/**
	 * 购买面板操作
	 * 
	 * @param operate 1关闭购买面板, 2刷新商城面板
	 */
	public static GCBuyItemPanelOperate createGcBuyItemPanelOperate(int operate) {
		// The operate code is passed through unchecked, so codes other than 1 and 2 reach the
		// client as given.
		return new GCBuyItemPanelOperate(operate);
	}
}
