/*
 * Maps client message type codes of the cdkey gift module to their message classes. The only entry
 * links CG_CDKEY_GET_GIFT_MSG to CGCdkeyGetGiftMsg, and each call builds a new map.
 */
package com.elsabex.lj.gameserver.cdkeygift.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * cdkey礼包模块客户端消息的映射
 */
public class CdkeygiftMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_CDKEY_GET_GIFT_MSG, CGCdkeyGetGiftMsg.class);
		return map;
	}
}
