/*
 * Client request answering a team raid invitation with one integer, agree; the server decodes it
 * and passes it, with the session's player, to the shared raid handler.
 */
package com.elsabex.lj.gameserver.wizardraid.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.wizardraid.handler.WizardraidHandlerFactory;

/**
 * 玩家回应被组队邀请
 */
public class CGWizardraidAnswerEnterTeam extends CGMessage {

	private int agree;

	public CGWizardraidAnswerEnterTeam() {

	}

	public CGWizardraidAnswerEnterTeam(int agree) {
		this.agree = agree;
	}

	@Override
	protected boolean readImpl() {
		// readImpl and writeImpl must keep the same single-integer layout, or encoding and
		// decoding fall out of step.
		agree = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(agree);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_WIZARDRAID_ANSWER_ENTER_TEAM;
	}

	@Override
	public String getTypeName() {
		return "CG_WIZARDRAID_ANSWER_ENTER_TEAM";
	}

	public int getAgree() {
		return agree;
	}

	public void setAgree(int agree) {
		this.agree = agree;
	}

	@Override
	public void execute() {
		WizardraidHandlerFactory.getHandler().handleWizardraidAnswerEnterTeam(
				this.getSession().getPlayer(), this);
	}

}
