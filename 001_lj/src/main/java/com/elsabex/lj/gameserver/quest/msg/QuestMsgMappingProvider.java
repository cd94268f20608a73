/*
 * Registers the two client-to-server quest message type ids with their decoding classes; the GC
 * quest messages in this package are not listed here.
 */
package com.elsabex.lj.gameserver.quest.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

public class QuestMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();

		map.put(MessageType.CG_ACCEPT_QUEST, CGAcceptQuest.class);
		map.put(MessageType.CG_FINISH_QUEST, CGFinishQuest.class);

		return map;
	}

}
