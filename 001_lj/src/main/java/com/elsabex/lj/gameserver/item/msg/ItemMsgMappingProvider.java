/*
 * Maps the type codes of the two client item requests to their classes so incoming messages can be
 * decoded; a new map is built on each call.
 */
package com.elsabex.lj.gameserver.item.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 物品消息类型映射
 */
public class ItemMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_USE_ITEM, CGUseItem.class);
		map.put(MessageType.CG_MOVE_ITEM, CGMoveItem.class);
		return map;
	}
}
