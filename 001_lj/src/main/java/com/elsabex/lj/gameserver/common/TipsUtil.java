/*
 * Builds text fragments used in tips: a clickable role link, an item link coloured by rarity, and
 * currency names looked up through the language service.
 */
package com.elsabex.lj.gameserver.common;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.CurrencyInfo;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;

/**
 * 拼提示文字的工具：角色、物品链接，货币名
 */
public class TipsUtil {

	/** 角色链接，{0}角色id，{1}角色名 */
	private static final String ROLE_LINK = "<color=\"#FFFF00\"><a href=\"event:1-{0}\"><u>{1}</u></a></color>";
	/** 物品品质（ItemDef.Rarity的index）对应的颜色 */
	private static final String[] RARITY_COLORS = { "#FFFFFF", "#FFFFFF", "#00FF00", "#00B4FF", "#CC00FF", "#FF9900" };

	/**
	 * 角色的链接，角色不在线也不在缓存中时取离线数据中的名字
	 */
	public static String getRoleLinkStr(long roleId) {
		// The name comes from an online or cached Human first, and from offline data otherwise.
		Human human = Globals.getHumanCacheService().getHumanOnlineOrCache(roleId);
		String name = human != null ? human.getName() : Globals.getOfflineDataService().getUserName(roleId);
		// For role id 42, {0} becomes 42 in event:1-42, and {1} becomes the role name shown
		// underlined.
		return ROLE_LINK.replace("{0}", String.valueOf(roleId)).replace("{1}", name);
	}

	/**
	 * 物品的链接，显示为“物品名x数量”，颜色按品质
	 */
	public static String getItemLinkStrByTempId(Integer itemTempId, Integer num) {
		ItemTemplate tpl = Globals.getTemplateCacheService().get(itemTempId, ItemTemplate.class);
		if (tpl == null) {
			// An unknown item id yields just the id as text, with no link.
			return String.valueOf(itemTempId);
		}
		// A template without a rarity uses index 0, and an index past the six colours also falls
		// back to entry 0. Rarity 3 gives the fourth colour.
		int rarity = tpl.getRarity() == null ? 0 : tpl.getRarity().getIndex();
		String color = RARITY_COLORS[rarity < RARITY_COLORS.length ? rarity : 0];
		return Globals.getLangService().readSysLang(LangConstants.ITEM_LINK, String.valueOf(itemTempId),
				tpl.getName() + "x" + num, color);
	}

	/** 货币名 */
	public static String getNameByCurrencyTemplate(Currency currency) {
		return Globals.getLangService().readSysLang(currency.getNameKey());
	}

	/** 货币的数量和名字，如“100钻石” */
	public static String getNumNameByCurrencyTemplate(CurrencyInfo info) {
		// The number is placed directly before the currency name with no space in between.
		return info.getNum() + getNameByCurrencyTemplate(Currency.valueOf(info.getCurrencyType()));
	}
}
