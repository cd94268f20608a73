/*
 * Request to enter the game with one chosen role, identified by a 64-bit roleUUID that is the only
 * body field. execute forwards the decoded message, with the session's player, to
 * handlePlayerEnter.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * 选择角色进入游戏
 */
public class CGPlayerEnter extends CGMessage {

	/** 角色id */
	private long roleUUID;

	public CGPlayerEnter() {
	}

	public CGPlayerEnter(long roleUUID) {
		this.roleUUID = roleUUID;
	}

	@Override
	protected boolean readImpl() {
		// readLong and writeLong keep the full 64-bit id. Narrowing it to an int anywhere along
		// the way would corrupt ids above the int range.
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
		return MessageType.CG_PLAYER_ENTER;
	}

	@Override
	public String getTypeName() {
		return "CG_PLAYER_ENTER";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handlePlayerEnter(getSession().getPlayer(), this);
	}

	public long getRoleUUID() {
		return roleUUID;
	}

	public void setRoleUUID(long roleUUID) {
		this.roleUUID = roleUUID;
	}
}
