/*
 * Client-to-server request to replay a battle report chosen by a numeric id. The id is the whole
 * body, one long, and execute hands the player and the message to the handler, which gets the id
 * from getId.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.battle.handler.BattleHandlerFactory;
import com.elsabex.lj.gameserver.common.msg.CGMessage;

/**
 * CG : 请求播放战报
 */
public class CGPlayBattleReport extends CGMessage {

	/** 战报id */
	private long id;

	public CGPlayBattleReport() {
	}

	public CGPlayBattleReport(long id) {
		this.id = id;
	}

	@Override
	protected boolean readImpl() {
		// readImpl and writeImpl each handle only this one long, so any field added later must go
		// in the same position in both.
		id = readLong();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(id);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PLAY_BATTLE_REPORT;
	}

	@Override
	public String getTypeName() {
		return "CG_PLAY_BATTLE_REPORT";
	}

	public long getId() {
		return id;
	}

	@Override
	public void execute() {
		BattleHandlerFactory.getHandler().handlePlayBattleReport(getSession().getPlayer(), this);
	}
}
