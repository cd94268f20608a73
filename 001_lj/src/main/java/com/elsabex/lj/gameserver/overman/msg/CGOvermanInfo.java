/*
 * Bodiless client request for the overman panel; execute forwards the session's player, and the
 * handler answers with the panel data followed by the red-dot state, or sends nothing if the
 * player has no human.
 */
package com.elsabex.lj.gameserver.overman.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.overman.handler.OvermanHandlerFactory;

/**
 * 请求师徒界面信息
 */
public class CGOvermanInfo extends CGMessage {

	public CGOvermanInfo() {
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
		return MessageType.CG_OVERMAN_INFO;
	}

	@Override
	public String getTypeName() {
		return "CG_OVERMAN_INFO";
	}

	@Override
	public void execute() {
		OvermanHandlerFactory.getHandler().handleOvermanInfo(getSession().getPlayer(), this);
	}
}
