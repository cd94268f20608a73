/*
 * Supplies the mapping from client-to-server team message type ids to the classes that decode
 * them. Each getMessageMapping call builds a new HashMap with eighteen entries, one per CG_TEAM_*
 * type listed.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 组队消息类型映射
 */
public class TeamMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		// A fresh map each call, so callers can change it without affecting later calls.
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		// Each short type id is autoboxed to a Short key; if two constants shared a value, the
		// later put would silently replace the earlier class.
		map.put(MessageType.CG_TEAM_APPLY, CGTeamApply.class);
		map.put(MessageType.CG_TEAM_APPLY_AGREE, CGTeamApplyAgree.class);
		map.put(MessageType.CG_TEAM_APPLY_AUTO, CGTeamApplyAuto.class);
		map.put(MessageType.CG_TEAM_CALL_BACK, CGTeamCallBack.class);
		map.put(MessageType.CG_TEAM_CHANGE_LEADER, CGTeamChangeLeader.class);
		map.put(MessageType.CG_TEAM_CHANGE_POSITION, CGTeamChangePosition.class);
		map.put(MessageType.CG_TEAM_INVITE_LIST, CGTeamInviteList.class);
		map.put(MessageType.CG_TEAM_INVITE_PLAYER, CGTeamInvitePlayer.class);
		map.put(MessageType.CG_TEAM_KICK, CGTeamKick.class);
		map.put(MessageType.CG_TEAM_CREATE, CGTeamCreate.class);
		map.put(MessageType.CG_TEAM_INVITE_PLAYER_ANSWER, CGTeamInvitePlayerAnswer.class);
		map.put(MessageType.CG_TEAM_CHOOSE_TARGET, CGTeamChooseTarget.class);
		map.put(MessageType.CG_TEAM_SHOW_LIST, CGTeamShowList.class);
		map.put(MessageType.CG_TEAM_AWAY, CGTeamAway.class);
		map.put(MessageType.CG_TEAM_RETURN, CGTeamReturn.class);
		map.put(MessageType.CG_TEAM_CHAT_JOIN, CGTeamChatJoin.class);
		map.put(MessageType.CG_TEAM_CLEAR_APPLY_LIST, CGTeamClearApplyList.class);
		map.put(MessageType.CG_TEAM_LEAVE, CGTeamLeave.class);
		return map;
	}
}
