/*
 * Registration message as received on the world server. readImpl takes the int serverId, and
 * execute hands the sending ServerClient and that id to the service returned by
 * getRemoveGameServerService.
 */
package com.elsabex.lj.gameserver.acrossserver.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.acrossserver.WGlobals;

/**
 * 游戏服务器向跨服服务器注册自己的服务器id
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
	protected boolean readImpl() {
		serverId = readInteger();
		return true;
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

	@Override
	public void execute() {
		// The session must already be attached, which GameServerIoHandler does before it queues
		// the message.
		WGlobals.getRemoveGameServerService().registerServer(getSession().getServerClient(), serverId);
	}
}
