/*
 * Supplies the five forage task client-to-server message codes and the message class each code is
 * decoded into, so incoming packets of these types can become CG messages.
 */
package com.elsabex.lj.gameserver.foragetask.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

public class ForagetaskMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		// A fresh map is built on each call.
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();

		map.put(MessageType.CG_OPEN_FORAGETASK_PANEL,
				CGOpenForagetaskPanel.class);
		map.put(MessageType.CG_FORAGETASK_ACCEPT, CGForagetaskAccept.class);
		map.put(MessageType.CG_GIVE_UP_FORAGETASK, CGGiveUpForagetask.class);
		map.put(MessageType.CG_FINISH_FORAGETASK, CGFinishForagetask.class);
		map.put(MessageType.CG_FORAGETASK_REFRESH, CGForagetaskRefresh.class);

		return map;
	}

}
