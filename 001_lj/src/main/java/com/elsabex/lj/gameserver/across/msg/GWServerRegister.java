/*
 * Outgoing registration message from this game server to the world server. It serializes only the
 * int serverId under the GW_SERVER_REGISTER type, and the no-argument constructor leaves serverId
 * at 0.
 */
package com.elsabex.lj.gameserver.across.msg;

import com.elsabex.lj.core.msg.MessageType;

/**
 * 向跨服服务器注册本游戏服务器的id
 */
public class GWServerRegister extends GWMessage {

	/** 游戏服务器id */
	private int serverId;

	public GWServerRegister() {
	}

	public GWServerRegister(int serverId) {
		this.serverId = serverId;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(serverId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GW_SERVER_REGISTER;
	}

	@Override
	public String getTypeName() {
		return "GW_SERVER_REGISTER";
	}

	public int getServerId() {
		return serverId;
	}
}
