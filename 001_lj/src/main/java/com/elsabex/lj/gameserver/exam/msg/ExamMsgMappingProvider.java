/*
 * Registers the two client-to-server exam messages, apply and choose answer, by their message type
 * codes. A new map is built on each call.
 */
package com.elsabex.lj.gameserver.exam.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

public class ExamMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_EXAM_APPLY, CGExamApply.class);
		map.put(MessageType.CG_EXAM_CHOSE, CGExamChose.class);
		return map;
	}
}
