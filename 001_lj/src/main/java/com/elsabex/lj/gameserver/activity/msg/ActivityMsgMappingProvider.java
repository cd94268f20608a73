/*
 * Builds a fresh map on each call from each client-to-server activity type code to its message
 * class, covering the list request and the click.
 */
package com.elsabex.lj.gameserver.activity.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

public class ActivityMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_ACTIVITY_LIST, CGActivityList.class);
		map.put(MessageType.CG_CLICK_ACITVITY, CGClickAcitvity.class);
		return map;
	}
}
