/*
 * Maps life-skill client message type codes to the classes that decode them, building a fresh
 * HashMap on each call.
 */
package com.elsabex.lj.gameserver.lifeskill.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 生活技能消息注册
 */
public class LifeskillMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		// A new map is made per call, so a caller can change the result without affecting later
		// calls.
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_USE_LIFE_SKILL, CGUseLifeSkill.class);
		map.put(MessageType.CG_CANCEL_LIFE_SKILL, CGCancelLifeSkill.class);
		map.put(MessageType.CG_LIFE_SKILL_UPGRADE, CGLifeSkillUpgrade.class);
		return map;
	}
}
