/*
 * Registers the wallow module's single client message by pairing the CG_WALLOW_ADD_INFO type code
 * with CGWallowAddInfo, in a new map built on each call.
 */
package com.elsabex.lj.gameserver.wallow.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 防沉迷模块客户端消息的映射
 */
public class WallowMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_WALLOW_ADD_INFO, CGWallowAddInfo.class);
		return map;
	}
}
