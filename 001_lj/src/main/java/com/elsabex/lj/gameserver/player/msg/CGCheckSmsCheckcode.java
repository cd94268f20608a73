package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * 校验短信验证码
 */
public class CGCheckSmsCheckcode extends CGMessage {

	public CGCheckSmsCheckcode() {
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
		return MessageType.CG_CHECK_SMS_CHECKCODE;
	}

	@Override
	public String getTypeName() {
		return "CG_CHECK_SMS_CHECKCODE";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handleCheckSmsCheckcode(getSession().getPlayer(), this);
	}
}
