/*
 * Maps the three client-to-server siege-demon message type ids to their classes so incoming
 * messages can be decoded; the server-to-client messages are not listed.
 */
package com.elsabex.lj.gameserver.siegedemon.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

public class SiegedemonMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();

		map.put(MessageType.CG_SIEGEDEMONTASK_ACCEPT, CGSiegedemontaskAccept.class);
		map.put(MessageType.CG_FINISH_SIEGEDEMONTASK, CGFinishSiegedemontask.class);
		map.put(MessageType.CG_GIVE_UP_SIEGEDEMONTASK, CGGiveUpSiegedemontask.class);

		return map;
	}

}
