/*
 * Maps each client NVN message type code to its CGNvn class for the seven request types; no GC
 * type is in the map, and a new map is built on every call.
 */
package com.elsabex.lj.gameserver.nvn.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

public class NvnMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_NVN_ENTER, CGNvnEnter.class);
		map.put(MessageType.CG_NVN_OPEN_PANEL, CGNvnOpenPanel.class);
		map.put(MessageType.CG_NVN_START_MATCH, CGNvnStartMatch.class);
		map.put(MessageType.CG_NVN_CANCEL_MATCH, CGNvnCancelMatch.class);
		map.put(MessageType.CG_NVN_LEAVE, CGNvnLeave.class);
		map.put(MessageType.CG_NVN_RULE, CGNvnRule.class);
		map.put(MessageType.CG_NVN_RANK_LIST, CGNvnRankList.class);
		return map;
	}
}
