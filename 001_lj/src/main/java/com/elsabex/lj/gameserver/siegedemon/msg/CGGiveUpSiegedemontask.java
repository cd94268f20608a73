/*
 * Client request to give up a siege-demon task, carrying one int difficulty index. The same single
 * int is read and written, and execute hands the message and the session's player to the shared
 * handler's give-up path.
 */
package com.elsabex.lj.gameserver.siegedemon.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.siegedemon.handler.SiegedemonHandlerFactory;

/**
 * 放弃围剿魔族任务
 */
public class CGGiveUpSiegedemontask extends CGMessage {

	/** 围剿类型，见SiegeDemonDef.SiegeDemonType */
	private int questType;

	public CGGiveUpSiegedemontask() {
	}

	public CGGiveUpSiegedemontask(int questType) {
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
		return MessageType.CG_GIVE_UP_SIEGEDEMONTASK;
	}

	@Override
	public String getTypeName() {
		return "CG_GIVE_UP_SIEGEDEMONTASK";
	}

	public int getQuestType() {
		return questType;
	}

	@Override
	public void execute() {
		// A null player or a missing Human is rejected by the handler's shared check, not here.
		SiegedemonHandlerFactory.getHandler().handleGiveUpSiegedemontask(getSession().getPlayer(), this);
	}
}
