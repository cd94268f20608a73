/*
 * Bodiless client message that opens a dissolution vote inside a two-person team; the handler
 * works out from the stored relationship which member is master before registering the vote with
 * the overman service.
 */
package com.elsabex.lj.gameserver.overman.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.overman.handler.OvermanHandlerFactory;

/**
 * 组队请求解除师徒关系
 */
public class CGFirstTeamFireOverman extends CGMessage {

	public CGFirstTeamFireOverman() {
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
		return MessageType.CG_FIRST_TEAM_FIRE_OVERMAN;
	}

	@Override
	public String getTypeName() {
		return "CG_FIRST_TEAM_FIRE_OVERMAN";
	}

	@Override
	public void execute() {
		OvermanHandlerFactory.getHandler().handleFirstTeamFireOverman(getSession().getPlayer(), this);
	}
}
