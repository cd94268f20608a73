/*
 * Server message carrying one int status to the client. writeImpl and readImpl use the same
 * single-integer layout, so the no-argument constructor followed by readImpl rebuilds what the
 * other constructor wrote.
 */
package com.elsabex.lj.gameserver.nvn.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 队伍的匹配状态
 */
public class GCNvnMatchStatus extends GCMessage {

	private int status;

	public GCNvnMatchStatus() {
	}

	public GCNvnMatchStatus(int status) {
		this.status = status;
	}

	@Override
	protected boolean readImpl() {
		this.status = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(this.status);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_NVN_MATCH_STATUS;
	}

	@Override
	public String getTypeName() {
		return "GC_NVN_MATCH_STATUS";
	}

	public int getStatus() {
		return this.status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
