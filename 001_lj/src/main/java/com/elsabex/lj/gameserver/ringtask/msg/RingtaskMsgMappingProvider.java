/*
 * Supplies the type-id-to-class map for the four ring task client messages. The two server
 * messages are not registered here. A new map is built on every call.
 */
package com.elsabex.lj.gameserver.ringtask.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

public class RingtaskMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();

		map.put(MessageType.CG_RINGTASK_ACCEPT, CGRingtaskAccept.class);
		map.put(MessageType.CG_FINISH_RINGTASK, CGFinishRingtask.class);
		map.put(MessageType.CG_GIVE_UP_RINGTASK, CGGiveUpRingtask.class);
		map.put(MessageType.CG_OPEN_RINGTASK_PANEL, CGOpenRingtaskPanel.class);

		return map;
	}

}
