/*
 * Sends the account's roles as an unsigned-short count followed, for each role, by the roleUUID as
 * a long, the name as a string, serverId as an int and firstLogin as an int.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;
import com.elsabex.lj.gameserver.player.model.RoleInfo;

/**
 * 登录成功后帐号下的角色列表，为空时客户端进入创建角色
 */
public class GCRoleList extends GCMessage {

	/** 角色列表 */
	private RoleInfo[] roles;

	public GCRoleList() {
	}

	public GCRoleList(RoleInfo[] roles) {
		this.roles = roles;
	}

	@Override
	protected boolean readImpl() {
		// readImpl builds a fresh RoleInfo for each entry through setters, in the same field order
		// writeImpl uses. Because the count is read as an unsigned short, the list holds at most
		// 65535 roles.
		RoleInfo[] list = new RoleInfo[readUnsignedShort()];
		for (int i = 0; i < list.length; i++) {
			list[i] = new RoleInfo();
			list[i].setRoleUUID(readLong());
			list[i].setName(readString());
			list[i].setServerId(readInteger());
			list[i].setFirstLogin(readInteger());
		}
		roles = list;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// roles must be non-null and contain no null element, since each one is dereferenced. An
		// empty array encodes only the zero count.
		writeShort(roles.length);
		for (RoleInfo role : roles) {
			writeLong(role.getRoleUUID());
			writeString(role.getName());
			writeInteger(role.getServerId());
			writeInteger(role.getFirstLogin());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_ROLE_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_ROLE_LIST";
	}

	public RoleInfo[] getRoles() {
		return roles;
	}

	public void setRoles(RoleInfo[] roles) {
		this.roles = roles;
	}
}
