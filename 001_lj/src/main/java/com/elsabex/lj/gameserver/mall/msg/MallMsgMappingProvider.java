/*
 * Supplies the table that maps each of the mall's four incoming message type codes to the class
 * used to decode it; a new HashMap is built on every call.
 */
package com.elsabex.lj.gameserver.mall.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 商城消息注册
 */
public class MallMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_MALL_ITEM_LIST, CGMallItemList.class);
		map.put(MessageType.CG_BUY_NORMAL_ITEM, CGBuyNormalItem.class);
		map.put(MessageType.CG_EXCHANGE_ITEM, CGExchangeItem.class);
		map.put(MessageType.CG_BUY_TIME_LIMIT_ITEM, CGBuyTimeLimitItem.class);
		return map;
	}
}
