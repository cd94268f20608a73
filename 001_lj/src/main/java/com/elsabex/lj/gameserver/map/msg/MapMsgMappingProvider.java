/*
 * Maps the type codes of the three map client messages (move, click-to-fight and enter) to their
 * classes. The GC messages in this package are not listed.
 */
package com.elsabex.lj.gameserver.map.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 地图消息类型映射
 */
public class MapMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_MAP_PLAYER_MOVE, CGMapPlayerMove.class);
		map.put(MessageType.CG_MAP_CLICK_FIGHT_TARGET, CGMapClickFightTarget.class);
		map.put(MessageType.CG_MAP_PLAYER_ENTER, CGMapPlayerEnter.class);
		return map;
	}
}
