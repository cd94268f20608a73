/*
 * Server reply carrying one generated role name string, written and read as the only field. The
 * class stores the name as given and does no length or content check. Its setter lets the name be
 * filled in after construction.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 随机的角色名
 */
public class GCRoleRandomName extends GCMessage {

	/** 角色名 */
	private String name;

	public GCRoleRandomName() {
	}

	public GCRoleRandomName(String name) {
		this.name = name;
	}

	@Override
	protected boolean readImpl() {
		name = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(name);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_ROLE_RANDOM_NAME;
	}

	@Override
	public String getTypeName() {
		return "GC_ROLE_RANDOM_NAME";
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
