/*
 * Ping sent to the client whose whole body is one long server time, written by writeImpl and read
 * back by readImpl.
 */
package com.elsabex.lj.gameserver.common.msg;

import com.elsabex.lj.core.msg.MessageType;

/**
 * 服务器定时发给客户端的ping，带服务器当前时间
 */
public class GCPing extends GCMessage {

	/** 服务器时间 */
	private long serverTime;

	public GCPing() {
	}

	public GCPing(long serverTime) {
		this.serverTime = serverTime;
	}

	@Override
	protected boolean readImpl() {
		serverTime = readLong();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(serverTime);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_PING;
	}

	@Override
	public String getTypeName() {
		return "GC_PING";
	}

	public long getServerTime() {
		return serverTime;
	}

	public void setServerTime(long serverTime) {
		this.serverTime = serverTime;
	}
}
