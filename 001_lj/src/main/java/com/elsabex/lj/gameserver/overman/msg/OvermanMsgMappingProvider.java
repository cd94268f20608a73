/*
 * Builds the table that maps each client-to-server overman message type code to the class used for
 * it. getMessageMapping creates a new HashMap on every call and fills it with twelve entries, so
 * callers can change the returned map without affecting later calls.
 */
package com.elsabex.lj.gameserver.overman.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 上级消息注册
 * 
 * 
 */
public class OvermanMsgMappingProvider implements MessageMappingProvider {

	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		// Keys are MessageType constants; two puts with the same code would leave only the later
		// class, and no GC message is registered here.
		map.put(MessageType.CG_FIRST_OVERMAN, CGFirstOverman.class);
		
		map.put(MessageType.CG_OVERMAN, CGOverman.class);
		
		map.put(MessageType.CG_OVERMAN_INFO, CGOvermanInfo.class);

		map.put(MessageType.CG_FIRST_FIRE_OVERMAN, CGFirstFireOverman.class);
		
		map.put(MessageType.CG_FIRE_OVERMAN, CGFireOverman.class);
		
		map.put(MessageType.CG_FIRST_TEAM_FIRE_OVERMAN, CGFirstTeamFireOverman.class);
		
		map.put(MessageType.CG_TEAM_FIRE_OVERMAN, CGTeamFireOverman.class);
		
		map.put(MessageType.CG_FORCE_FIRE_OVERMAN, CGForceFireOverman.class);
		
		map.put(MessageType.CG_GET_OVERMAN_REWARD, CGGetOvermanReward.class);
		
		map.put(MessageType.CG_GET_LOWERMAN_REWARD, CGGetLowermanReward.class);
		
		map.put(MessageType.CG_ADD_LOWERMAN_REWARD, CGAddLowermanReward.class);
		
		map.put(MessageType.CG_ADD_OVERMAN_REWARD, CGAddOvermanReward.class);
		
		return map;
	}
}
