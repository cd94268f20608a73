/*
 * Maps each client-to-server pub task message type id to the class that decodes it. The map is
 * built fresh on every call and holds five entries, so a new CG message needs both a MessageType
 * constant and a line here.
 */
package com.elsabex.lj.gameserver.pubtask.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

public class PubtaskMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();

		map.put(MessageType.CG_OPEN_PUBTASK_PANEL, CGOpenPubtaskPanel.class);
		map.put(MessageType.CG_PUBTASK_ACCEPT, CGPubtaskAccept.class);
		map.put(MessageType.CG_FINISH_PUBTASK, CGFinishPubtask.class);
		map.put(MessageType.CG_GIVE_UP_PUBTASK, CGGiveUpPubtask.class);
		map.put(MessageType.CG_PUBTASK_REFRESH, CGPubtaskRefresh.class);

		return map;
	}

}
