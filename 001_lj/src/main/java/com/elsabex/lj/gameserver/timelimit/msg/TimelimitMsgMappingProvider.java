/*
 * Supplies the client-to-server message table for the time-limited tasks, mapping each message
 * type code to its message class. It covers accept, give-up and finish requests for both the
 * monster and the NPC variants, six entries in all, in a new map on each call.
 */
package com.elsabex.lj.gameserver.timelimit.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

public class TimelimitMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();

		map.put(MessageType.CG_TL_MONSTER_ACCEPT, CGTlMonsterAccept.class);
		map.put(MessageType.CG_GIVE_UP_TL_MONSTER, CGGiveUpTlMonster.class);
		map.put(MessageType.CG_FINISH_TL_MONSTER, CGFinishTlMonster.class);
		map.put(MessageType.CG_TL_NPC_ACCEPT, CGTlNpcAccept.class);
		map.put(MessageType.CG_GIVE_UP_TL_NPC, CGGiveUpTlNpc.class);
		map.put(MessageType.CG_FINISH_TL_NPC, CGFinishTlNpc.class);

		return map;
	}

}
