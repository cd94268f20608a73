/*
 * Server confirmation carrying the 64-bit roleUUID of the loaded role, encoded as one long in both
 * directions. It uses the same single-long body layout as CGPlayerEnter, so the full id range
 * survives the round trip.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 选择的角色已加载，客户端随后请求进入场景
 */
public class GCPlayerEnter extends GCMessage {

	/** 角色id */
	private long roleUUID;

	public GCPlayerEnter() {
	}

	public GCPlayerEnter(long roleUUID) {
		this.roleUUID = roleUUID;
	}

	@Override
	protected boolean readImpl() {
		roleUUID = readLong();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(roleUUID);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_PLAYER_ENTER;
	}

	@Override
	public String getTypeName() {
		return "GC_PLAYER_ENTER";
	}

	public long getRoleUUID() {
		return roleUUID;
	}

	public void setRoleUUID(long roleUUID) {
		this.roleUUID = roleUUID;
	}
}
