/*
 * Builds a new map on each call that pairs the four wing client message type codes (open panel,
 * use, take down, upgrade) with their message classes; the server-to-client messages are not
 * listed.
 */
package com.elsabex.lj.gameserver.wing.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 翅膀消息注册
 */
public class WingMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_OPEN_WING_PANEL, CGOpenWingPanel.class);
		map.put(MessageType.CG_USE_WING, CGUseWing.class);
		map.put(MessageType.CG_TAKE_DOWN_WING, CGTakeDownWing.class);
		map.put(MessageType.CG_WING_UPGRADE, CGWingUpgrade.class);
		return map;
	}
}
