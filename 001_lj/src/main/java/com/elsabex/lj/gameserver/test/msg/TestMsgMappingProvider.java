/*
 * Maps the one client test message type, CG_TEST, to CGTest in a new map built on each call.
 */
package com.elsabex.lj.gameserver.test.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 测试模块客户端消息的映射
 */
public class TestMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_TEST, CGTest.class);
		return map;
	}
}
