/*
 * Team leader's request to take the team into a corps boss fight at a chosen boss level. The body
 * is one int, and execute passes the message with the session's player to the corps boss handler.
 */
package com.elsabex.lj.gameserver.corpsboss.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corpsboss.handler.CorpsbossHandlerFactory;

/**
 * 队长请求队伍进入军团boss
 */
public class CGCorpsbossAskEnterTeam extends CGMessage {

	/** boss等级 */
	private int bossLevel;

	public CGCorpsbossAskEnterTeam() {
	}

	public CGCorpsbossAskEnterTeam(int bossLevel) {
		this.bossLevel = bossLevel;
	}

	@Override
	protected boolean readImpl() {
		// No range check happens here; the raw int goes straight to the handler through the
		// getter.
		int _bossLevel = readInteger();
		this.bossLevel = _bossLevel;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(bossLevel);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CORPSBOSS_ASK_ENTER_TEAM;
	}

	@Override
	public String getTypeName() {
		return "CG_CORPSBOSS_ASK_ENTER_TEAM";
	}

	public int getBossLevel() {
		return bossLevel;
	}

	public void setBossLevel(int bossLevel) {
		this.bossLevel = bossLevel;
	}

	@Override
	public void execute() {
		CorpsbossHandlerFactory.getHandler().handleCorpsbossAskEnterTeam(getSession().getPlayer(), this);
	}
}
