/*
 * Builds the shop-info message for one player from their mystery shop manager. It carries the
 * current entries, the time left until the next automatic refresh, the bond price of the next paid
 * refresh and the free refreshes left.
 */
package com.elsabex.lj.gameserver.mysteryshop;

import com.elsabex.lj.common.model.CurrencyInfo;
import com.elsabex.lj.common.model.mysteryshop.MSItemInfo;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.mysteryshop.msg.GCMysteryShopInfo;
import com.elsabex.lj.gameserver.mysteryshop.template.MysteryShopItemTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 神秘商店的消息构建器
 */
public class MysteryShopMsgBuilder {
	public static GCMysteryShopInfo createGCMysteryShopInfo(MysteryShopManager manager) {
		GCMysteryShopInfo resp = new GCMysteryShopInfo();
		List<MSItem> msItemList = manager.getItemList();
		List<MSItemInfo> itemInfoList = new ArrayList<MSItemInfo>();
		MSItemInfo info;
		MysteryShopItemTemplate tmpl;
		for (MSItem item : msItemList) {
			tmpl = Globals.getTemplateCacheService().get(item.getId(), MysteryShopItemTemplate.class);
			info = new MSItemInfo();
			// Entries whose id no longer has a template are left out of the message.
			if (tmpl != null) {
				info.setId(item.getId());
				info.setBuyState(item.getState() == null ? 0 : item.getState().getIndex());
				itemInfoList.add(info);
			}
		}
		resp.setMsItemInfoList(itemInfoList.toArray(new MSItemInfo[] {}));
		//设置持续时间
		long cd = manager.getLastFlushTime() + Globals.getGameConstants().getMysteryShopCd() - Globals.getTimeService().now();
		cd = cd < 0 ? 0 : cd;
		resp.setCd(cd);
		//设置 bond刷新价格
		int count = manager.getOwner().getBehaviorManager().getCount(BehaviorTypeEnum.MYSTERY_SHOP_NUM);
		// Follows the same price rule as the normal refresh: the base price when no refreshes have
		// been made, else base times coefficient times count. Base 10, coefficient 2 and count 3
		// give 60.
		if (count == 0) {
			resp.setBondFlushPrice(new CurrencyInfo(Currency.BOND.index, Globals.getGameConstants().getMsBondFlushPrice()));

		} else {
			resp.setBondFlushPrice(new CurrencyInfo(Currency.BOND.index, Globals.getGameConstants().getMsBondFlushPrice()
					* Globals.getGameConstants().getMsRefereshCoef() * count));
		}
		//设置剩余免费刷新次数
		resp.setFreeFlushNum(manager.getOwner().getBehaviorManager().getLeftCount(BehaviorTypeEnum.MYSTERY_SHOP_NUM));
		return resp;
	}
}
