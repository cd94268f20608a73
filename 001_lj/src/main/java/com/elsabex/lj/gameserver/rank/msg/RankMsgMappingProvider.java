/*
 * Registers the single client-to-server ranking request type id with CGRankApply, the class that
 * decodes it.
 */
package com.elsabex.lj.gameserver.rank.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 排行榜消息注册
 */
public class RankMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_RANK_APPLY, CGRankApply.class);
		return map;
	}
}
