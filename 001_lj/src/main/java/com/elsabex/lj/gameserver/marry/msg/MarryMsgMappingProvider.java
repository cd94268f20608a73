/*
 * Maps the type codes of the five marriage client messages to their classes. They cover the
 * marriage request and reply, the team-divorce request and reply, and forced divorce. GCMarryInfo
 * is not included.
 */
package com.elsabex.lj.gameserver.marry.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 结婚消息注册
 */
public class MarryMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_FIRST_MARRY, CGFirstMarry.class);
		map.put(MessageType.CG_MARRY, CGMarry.class);
		map.put(MessageType.CG_FIRST_TEAM_FIRE_MARRY, CGFirstTeamFireMarry.class);
		map.put(MessageType.CG_TEAM_FIRE_MARRY, CGTeamFireMarry.class);
		map.put(MessageType.CG_FORCE_FIRE_MARRY, CGForceFireMarry.class);
		return map;
	}
}
