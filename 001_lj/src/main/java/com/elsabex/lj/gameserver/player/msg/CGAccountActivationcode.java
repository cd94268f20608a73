package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * 帐号激活码
 */
public class CGAccountActivationcode extends CGMessage {

	public CGAccountActivationcode() {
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
		return MessageType.CG_ACCOUNT_ACTIVATIONCODE;
	}

	@Override
	public String getTypeName() {
		return "CG_ACCOUNT_ACTIVATIONCODE";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handleAccountActivationcode(getSession().getPlayer(), this);
	}
}
