/*
 * Maps the type codes of the three mystery shop client messages (info request, refresh and item
 * purchase) to their classes.
 */
package com.elsabex.lj.gameserver.mysteryshop.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 神秘商店消息注册
 */
public class MysteryshopMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_REQ_MYSTERY_SHOP_INFO, CGReqMysteryShopInfo.class);
		map.put(MessageType.CG_FLUSH_MYSTERY, CGFlushMystery.class);
		map.put(MessageType.CG_BUY_MS_ITEM, CGBuyMsItem.class);
		return map;
	}
}
