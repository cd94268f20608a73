/*
 * Carries an activation code from client to server. readImpl fills code from one string on the
 * wire and writeImpl emits it in the same position. execute passes the decoded message, with the
 * session's player, to the player handler.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * 帐号激活码
 */
public class CGAccountActivationcode extends CGMessage {

	/** 激活码 */
	private String code;

	public CGAccountActivationcode() {
	}

	public CGAccountActivationcode(String code) {
		this.code = code;
	}

	@Override
	protected boolean readImpl() {
		// The code is the only field, so the body is exactly one string.
		code = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(code);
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

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handleAccountActivationcode(getSession().getPlayer(), this);
	}
}
