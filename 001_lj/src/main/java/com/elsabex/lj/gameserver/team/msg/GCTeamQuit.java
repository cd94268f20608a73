/*
 * Body-less notice telling the client it has left its team; readImpl and writeImpl move no bytes,
 * so only the type GC_TEAM_QUIT identifies it.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 已离开队伍
 */
public class GCTeamQuit extends GCMessage {

	public GCTeamQuit() {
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
		return MessageType.GC_TEAM_QUIT;
	}

	@Override
	public String getTypeName() {
		return "GC_TEAM_QUIT";
	}
}
