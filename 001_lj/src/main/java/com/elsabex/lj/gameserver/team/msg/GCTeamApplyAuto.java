/*
 * Server message giving a client its auto-join state: an int flag and the target id it applies to.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 自动加入队伍的状态
 */
public class GCTeamApplyAuto extends GCMessage {

	private int isAuto;
	private int targetId;

	public GCTeamApplyAuto() {
	}

	public GCTeamApplyAuto(int isAuto, int targetId) {
		this.isAuto = isAuto;
		this.targetId = targetId;
	}

	@Override
	protected boolean readImpl() {
		// The flag is read before the target id, matching the order in writeImpl; the flag is kept
		// as an int rather than a boolean.
		this.isAuto = readInteger();
		this.targetId = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(this.isAuto);
		writeInteger(this.targetId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_TEAM_APPLY_AUTO;
	}

	@Override
	public String getTypeName() {
		return "GC_TEAM_APPLY_AUTO";
	}

	public int getIsAuto() {
		return this.isAuto;
	}

	public void setIsAuto(int isAuto) {
		this.isAuto = isAuto;
	}

	public int getTargetId() {
		return this.targetId;
	}

	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}
}
