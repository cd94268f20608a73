/*
 * Server message for the team entry request, carrying one integer raidId; unlike the client
 * messages it defines no execute.
 */
package com.elsabex.lj.gameserver.wizardraid.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 请求进入乱斗场
 * 
 */
public class GCWizardraidAskEnterTeam extends GCMessage {

	private int raidId;

	public GCWizardraidAskEnterTeam() {

	}

	public GCWizardraidAskEnterTeam(int raidId) {
		this.raidId = raidId;
	}

	@Override
	protected boolean readImpl() {
		// Read and write both use one integer, so both sides stay in step only while this layout
		// matches on each end.
		raidId = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(raidId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_WIZARDRAID_ASK_ENTER_TEAM;
	}

	@Override
	public String getTypeName() {
		return "GC_WIZARDRAID_ASK_ENTER_TEAM";
	}

	public int getRaidId() {
		return raidId;
	}

	public void setRaidId(int raidId) {
		this.raidId = raidId;
	}

}
