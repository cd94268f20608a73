/*
 * Carries one iOS charge token string for checking. readImpl and writeImpl encode only that token.
 * execute forwards the message, with the session's player, to handleIoschargeCheck.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * ios充值校验
 */
public class CGIoschargeCheck extends CGMessage {

	/** 充值凭证 */
	private String token;

	public CGIoschargeCheck() {
	}

	public CGIoschargeCheck(String token) {
		this.token = token;
	}

	@Override
	protected boolean readImpl() {
		// The token is read as it arrives, with no length or format check in this class, so any
		// validation happens in the handler.
		token = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(token);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_IOSCHARGE_CHECK;
	}

	@Override
	public String getTypeName() {
		return "CG_IOSCHARGE_CHECK";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handleIoschargeCheck(getSession().getPlayer(), this);
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
