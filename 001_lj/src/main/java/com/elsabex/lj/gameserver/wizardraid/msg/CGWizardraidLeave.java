/*
 * Client request to leave the current wizard raid. It has no body, so reading and writing succeed
 * without touching the stream.
 */
package com.elsabex.lj.gameserver.wizardraid.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.wizardraid.handler.WizardraidHandlerFactory;

/**
 * 离开仙踪林副本
 */
public class CGWizardraidLeave extends CGMessage {

	public CGWizardraidLeave() {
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
		return MessageType.CG_WIZARDRAID_LEAVE;
	}

	@Override
	public String getTypeName() {
		return "CG_WIZARDRAID_LEAVE";
	}

	@Override
	public void execute() {
		// Passes the session's player, which the handler ignores when it is null or has no Human.
		WizardraidHandlerFactory.getHandler().handleWizardraidLeave(getSession().getPlayer(), this);
	}
}
