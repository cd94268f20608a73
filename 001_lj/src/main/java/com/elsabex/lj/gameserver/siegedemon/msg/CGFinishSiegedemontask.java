/*
 * Client request to finish a siege-demon task, carrying one int difficulty index. readImpl and
 * writeImpl move that single int, and execute passes the decoded message and the session's player
 * to the shared handler.
 */
package com.elsabex.lj.gameserver.siegedemon.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.siegedemon.handler.SiegedemonHandlerFactory;

/**
 * 完成围剿魔族任务
 */
public class CGFinishSiegedemontask extends CGMessage {

	/** 围剿类型，见SiegeDemonDef.SiegeDemonType */
	private int questType;

	public CGFinishSiegedemontask() {
	}

	public CGFinishSiegedemontask(int questType) {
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
		return MessageType.CG_FINISH_SIEGEDEMONTASK;
	}

	@Override
	public String getTypeName() {
		return "CG_FINISH_SIEGEDEMONTASK";
	}

	public int getQuestType() {
		return questType;
	}

	@Override
	public void execute() {
		// The player can be null before a role is bound; the handler's check drops such requests.
		SiegedemonHandlerFactory.getHandler().handleFinishSiegedemontask(getSession().getPlayer(), this);
	}
}
