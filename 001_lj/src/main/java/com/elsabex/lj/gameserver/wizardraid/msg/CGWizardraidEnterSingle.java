/*
 * Client request to enter a single raid by raidId; it decodes one integer, and execute forwards
 * the message with the session's player to the shared raid handler.
 */
package com.elsabex.lj.gameserver.wizardraid.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.wizardraid.handler.WizardraidHandlerFactory;

/**
 * 进入单人乱斗场
 */
public class CGWizardraidEnterSingle extends CGMessage {

	/** 场景索引 */
	private int raidId;

	public CGWizardraidEnterSingle() {

	}

	public CGWizardraidEnterSingle(int raidId) {
		this.raidId = raidId;
	}

	@Override
	protected boolean readImpl() {
		// Mirrors writeImpl: one integer in, one integer out, so the two stay symmetric.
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
		return MessageType.CG_WIZARDRAID_ENTER_SINGLE;
	}

	@Override
	public String getTypeName() {
		return "CG_WIZARDRAID_ENTER_SINGLE";
	}

	public int getRaidId() {
		return raidId;
	}

	public void setRaidId(int raidId) {
		this.raidId = raidId;
	}

	@Override
	public void execute() {
		// The player passed is the one bound to the session this message arrived on.
		WizardraidHandlerFactory.getHandler().handleWizardraidEnterSingle(
				this.getSession().getPlayer(), this);
	}

}
