/*
 * Builds the table that turns each client message type code into its message class for accepting,
 * giving up and opening the panel of this task kind. Each call returns a new map.
 */
package com.elsabex.lj.gameserver.thesweeneytask.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

public class ThesweeneytaskMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();

		map.put(MessageType.CG_THESWEENEYTASK_ACCEPT, CGThesweeneytaskAccept.class);
		map.put(MessageType.CG_GIVE_UP_THESWEENEYTASK, CGGiveUpThesweeneytask.class);
		map.put(MessageType.CG_OPEN_THESWEENEYTASK_PANEL, CGOpenThesweeneytaskPanel.class);

		return map;
	}

}
