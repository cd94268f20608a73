package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * 请求短信验证码
 */
public class CGGetSmsCheckcode extends CGMessage {

	public CGGetSmsCheckcode() {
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
		return MessageType.CG_GET_SMS_CHECKCODE;
	}

	@Override
	public String getTypeName() {
		return "CG_GET_SMS_CHECKCODE";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handleGetSmsCheckcode(getSession().getPlayer(), this);
	}
}
