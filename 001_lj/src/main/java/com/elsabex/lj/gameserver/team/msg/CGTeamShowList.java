/*
 * Client request to open the team list panel for one target.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.team.handler.TeamHandlerFactory;

/**
 * CG : 打开组队列表
 */
public class CGTeamShowList extends CGMessage {

	/** 目标id */
	private int targetId;

	public CGTeamShowList() {
	}

	public CGTeamShowList(int targetId) {
		this.targetId = targetId;
	}

	@Override
	protected boolean readImpl() {
		// The single int is the target id; the handler passes it on without range checks.
		targetId = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(targetId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_TEAM_SHOW_LIST;
	}

	@Override
	public String getTypeName() {
		return "CG_TEAM_SHOW_LIST";
	}

	public int getTargetId() {
		return targetId;
	}

	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}

	@Override
	public void execute() {
		TeamHandlerFactory.getHandler().handleTeamShowList(getSession().getPlayer(), this);
	}
}
