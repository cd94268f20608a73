/*
 * Registers the eight client-to-server arena messages by mapping each message type code to the
 * class used to decode it. Each call builds a new map.
 */
package com.elsabex.lj.gameserver.arena.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 竞技场消息类型映射
 */
public class ArenaMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_SHOW_ARENA_PANEL, CGShowArenaPanel.class);
		map.put(MessageType.CG_ARENA_BUY_CHALLENGE_TIME, CGArenaBuyChallengeTime.class);
		map.put(MessageType.CG_ARENA_TOP_RANK_LIST, CGArenaTopRankList.class);
		map.put(MessageType.CG_ARENA_ATTACK_OPPONENT, CGArenaAttackOpponent.class);
		map.put(MessageType.CG_ARENA_REFRESH_OPPONENT, CGArenaRefreshOpponent.class);
		map.put(MessageType.CG_ARENA_KILL_CD, CGArenaKillCd.class);
		map.put(MessageType.CG_ARENA_BATTLE_RECORD, CGArenaBattleRecord.class);
		map.put(MessageType.CG_ARENA_RANK_REWARD_LIST, CGArenaRankRewardList.class);
		return map;
	}
}
