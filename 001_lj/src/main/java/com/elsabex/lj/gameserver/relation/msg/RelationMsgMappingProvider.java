/*
 * Registers the six client-to-server relation message codes with their message classes so incoming
 * messages of these codes can be decoded into the matching types.
 */
package com.elsabex.lj.gameserver.relation.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 好友关系消息注册
 */
public class RelationMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		// A new map is built on each call, so a caller may change it without affecting later
		// calls.
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_ADD_RELATION_BATCH, CGAddRelationBatch.class);
		map.put(MessageType.CG_ADD_RELATION_BY_ID, CGAddRelationById.class);
		map.put(MessageType.CG_ADD_RELATION_BY_ID_STR, CGAddRelationByIdStr.class);
		map.put(MessageType.CG_ADD_RELATION_BY_NAME, CGAddRelationByName.class);
		map.put(MessageType.CG_CLICK_RELATION_PANEL, CGClickRelationPanel.class);
		map.put(MessageType.CG_DEL_RELATION, CGDelRelation.class);
		return map;
	}
}
