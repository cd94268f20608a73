/*
 * Client request to accept a siege-demon task of one difficulty, encoded as a single int. execute
 * sends it with the session's player to the shared handler, which also refuses the request while a
 * task of that difficulty is in progress.
 */
package com.elsabex.lj.gameserver.siegedemon.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.siegedemon.handler.SiegedemonHandlerFactory;

/**
 * 接受围剿魔族任务
 */
public class CGSiegedemontaskAccept extends CGMessage {

	/** 围剿类型，见SiegeDemonDef.SiegeDemonType */
	private int questType;

	public CGSiegedemontaskAccept() {
	}

	public CGSiegedemontaskAccept(int questType) {
		this.questType = questType;
	}

	@Override
	protected boolean readImpl() {
		questType = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(questType);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_SIEGEDEMONTASK_ACCEPT;
	}

	@Override
	public String getTypeName() {
		return "CG_SIEGEDEMONTASK_ACCEPT";
	}

	public int getQuestType() {
		return questType;
	}

	@Override
	public void execute() {
		// Runs with whatever player the session holds; the handler returns early when it is null.
		SiegedemonHandlerFactory.getHandler().handleSiegedemontaskAccept(getSession().getPlayer(), this);
	}
}
