/*
 * Client request asking to enter a team raid, carrying one integer raidId; execute hands it, with
 * the session's player, to the shared raid handler.
 */
package com.elsabex.lj.gameserver.wizardraid.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.wizardraid.handler.WizardraidHandlerFactory;

/**
 * 玩家邀请进入组队乱斗
 */
public class CGWizardraidAskEnterTeam extends CGMessage {

	private int raidId;

	public CGWizardraidAskEnterTeam() {

	}

	public CGWizardraidAskEnterTeam(int raidId) {
		this.raidId = raidId;
	}

	@Override
	protected boolean readImpl() {
		// Reads exactly the one integer that writeImpl writes; both must change together to keep
		// the wire layout.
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
		return MessageType.CG_WIZARDRAID_ASK_ENTER_TEAM;
	}

	@Override
	public String getTypeName() {
		return "CG_WIZARDRAID_ASK_ENTER_TEAM";
	}

	public int getRaidId() {
		return raidId;
	}

	public void setRaidId(int raidId) {
		this.raidId = raidId;
	}

	@Override
	public void execute() {
		// Handling runs on the single handler from WizardraidHandlerFactory.
		WizardraidHandlerFactory.getHandler().handleWizardraidAskEnterTeam(
				this.getSession().getPlayer(), this);
	}

}
