/*
 * Login by cookie. The client sends a cookie value and a source string, read in that order, and
 * neither is checked during decoding. execute forwards the message, with the session's player, to
 * handlePlayerCookieLogin.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * cookie登录
 */
public class CGPlayerCookieLogin extends CGMessage {

	/** cookie */
	private String cookieValue;

	/** 登录来源，json */
	private String source;

	public CGPlayerCookieLogin() {
	}

	public CGPlayerCookieLogin(String cookieValue, String source) {
		this.cookieValue = cookieValue;
		this.source = source;
	}

	@Override
	protected boolean readImpl() {
		// cookieValue comes before source on the wire, and writeImpl writes them in the same
		// order. Since both are strings, a mismatch between the two methods would swap them
		// without any decode error.
		cookieValue = readString();
		source = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(cookieValue);
		writeString(source);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PLAYER_COOKIE_LOGIN;
	}

	@Override
	public String getTypeName() {
		return "CG_PLAYER_COOKIE_LOGIN";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handlePlayerCookieLogin(getSession().getPlayer(), this);
	}

	public String getCookieValue() {
		return cookieValue;
	}

	public void setCookieValue(String cookieValue) {
		this.cookieValue = cookieValue;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
}
