/*
 * Team member's reply on whether to join a corps boss challenge. The body is the single int agree,
 * and execute forwards the message with the session's player to the corps boss handler.
 */
package com.elsabex.lj.gameserver.corpsboss.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corpsboss.handler.CorpsbossHandlerFactory;

/**
 * 队员回答是否进入军团boss
 */
public class CGCorpsbossAnswerEnterTeam extends CGMessage {

	/** 是否同意 1同意 */
	private int agree;

	public CGCorpsbossAnswerEnterTeam() {
	}

	public CGCorpsbossAnswerEnterTeam(int agree) {
		this.agree = agree;
	}

	@Override
	protected boolean readImpl() {
		// The int is stored as read. Values other than 1 are not filtered here, so the handler
		// decides how to treat them.
		int _agree = readInteger();
		this.agree = _agree;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(agree);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CORPSBOSS_ANSWER_ENTER_TEAM;
	}

	@Override
	public String getTypeName() {
		return "CG_CORPSBOSS_ANSWER_ENTER_TEAM";
	}

	public int getAgree() {
		return agree;
	}

	public void setAgree(int agree) {
		this.agree = agree;
	}

	@Override
	public void execute() {
		CorpsbossHandlerFactory.getHandler().handleCorpsbossAnswerEnterTeam(getSession().getPlayer(), this);
	}
}
