/*
 * Server notice with no payload that carries the leader's call for away members to rejoin; only
 * its type identifies it.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 队长召唤暂离的队员归队
 */
public class GCTeamCallBackNotice extends GCMessage {

	public GCTeamCallBackNotice() {
	}

	@Override
	protected boolean readImpl() {
		return true;
	}

	@Override
	protected boolean writeImpl() {
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_TEAM_CALL_BACK_NOTICE;
	}

	@Override
	public String getTypeName() {
		return "GC_TEAM_CALL_BACK_NOTICE";
	}
}
