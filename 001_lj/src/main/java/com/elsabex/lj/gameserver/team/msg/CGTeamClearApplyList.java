/*
 * Client request to empty the team's applicant list. It has no payload, so reading and writing
 * succeed without touching the buffer.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.team.handler.TeamHandlerFactory;

/**
 * CG : 清空申请列表
 */
public class CGTeamClearApplyList extends CGMessage {

	public CGTeamClearApplyList() {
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
		return MessageType.CG_TEAM_CLEAR_APPLY_LIST;
	}

	@Override
	public String getTypeName() {
		return "CG_TEAM_CLEAR_APPLY_LIST";
	}

	@Override
	public void execute() {
		// The sender's player is the only input passed on; the handler rejects a null player.
		TeamHandlerFactory.getHandler().handleTeamClearApplyList(getSession().getPlayer(), this);
	}
}
