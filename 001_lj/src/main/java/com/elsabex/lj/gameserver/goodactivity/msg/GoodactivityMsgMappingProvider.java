/*
 * Maps the type codes of the two client-to-server activity messages to their message classes.
 */
package com.elsabex.lj.gameserver.goodactivity.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 精彩活动消息注册
 */
public class GoodactivityMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		// A new map is built on each call, and it lists only the client requests, not the
		// server-sent messages.
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_GOOD_ACTIVITY_LIST, CGGoodActivityList.class);
		map.put(MessageType.CG_GOOD_ACTIVITY_GET_BONUS, CGGoodActivityGetBonus.class);
		return map;
	}
}
