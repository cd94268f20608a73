/*
 * Token login request bundling a token, a pid string, a rid long and a source string. Decoding
 * reads them in exactly that order, and writeImpl mirrors it. execute forwards the message, with
 * the session's player, to handlePlayerTokenLogin.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * token登录
 */
public class CGPlayerTokenLogin extends CGMessage {

	/** token */
	private String token;

	/** 帐号id */
	private String pid;

	/** 角色id */
	private long rid;

	/** 登录来源，json */
	private String source;

	public CGPlayerTokenLogin() {
	}

	public CGPlayerTokenLogin(String token, String pid, long rid, String source) {
		this.token = token;
		this.pid = pid;
		this.rid = rid;
		this.source = source;
	}

	@Override
	protected boolean readImpl() {
		token = readString();
		pid = readString();
		// rid sits between two strings as an 8-byte long. Reading it with readInteger, or moving
		// it in only one method, would shift the byte position of every later field, so source
		// would be parsed from the wrong bytes.
		rid = readLong();
		source = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(token);
		writeString(pid);
		writeLong(rid);
		writeString(source);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PLAYER_TOKEN_LOGIN;
	}

	@Override
	public String getTypeName() {
		return "CG_PLAYER_TOKEN_LOGIN";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handlePlayerTokenLogin(getSession().getPlayer(), this);
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public long getRid() {
		return rid;
	}

	public void setRid(long rid) {
		this.rid = rid;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
}
