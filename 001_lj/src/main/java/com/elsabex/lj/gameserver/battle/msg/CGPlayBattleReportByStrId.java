/*
 * Client-to-server request to replay a battle report chosen by a string id, together with an int
 * giving the replay type. Execute forwards the player and this message to the handler, which reads
 * both values through the getters.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.battle.handler.BattleHandlerFactory;
import com.elsabex.lj.gameserver.common.msg.CGMessage;

/**
 * CG : 按字符串id请求播放战报
 */
public class CGPlayBattleReportByStrId extends CGMessage {

	/** 战报id */
	private String idStr;
	/** 回放功能类型 */
	private int toBackType;

	public CGPlayBattleReportByStrId() {
	}

	public CGPlayBattleReportByStrId(String idStr, int toBackType) {
		this.idStr = idStr;
		this.toBackType = toBackType;
	}

	@Override
	protected boolean readImpl() {
		// On the wire the string comes first and the int second, mirrored in writeImpl. Changing
		// the order on only one side misaligns the body, so the int would be read from the wrong
		// bytes.
		idStr = readString();
		toBackType = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(idStr);
		writeInteger(toBackType);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PLAY_BATTLE_REPORT_BY_STR_ID;
	}

	@Override
	public String getTypeName() {
		return "CG_PLAY_BATTLE_REPORT_BY_STR_ID";
	}

	public String getIdStr() {
		return idStr;
	}

	public int getToBackType() {
		return toBackType;
	}

	@Override
	public void execute() {
		BattleHandlerFactory.getHandler().handlePlayBattleReportByStrId(getSession().getPlayer(), this);
	}
}
