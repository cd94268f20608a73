/*
 * Client request to enter a map, carrying only the target map id; execute passes it with the
 * session's player to the map handler's enter logic.
 */
package com.elsabex.lj.gameserver.map.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.map.handler.MapHandlerFactory;

/**
 * CG : 请求进入地图
 */
public class CGMapPlayerEnter extends CGMessage {

	/** 目标地图id */
	private int targetMapId;

	public CGMapPlayerEnter() {
	}

	public CGMapPlayerEnter(int targetMapId) {
		this.targetMapId = targetMapId;
	}

	@Override
	protected boolean readImpl() {
		// The single int payload must stay in step with writeImpl, which writes the same one
		// field.
		targetMapId = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(targetMapId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_MAP_PLAYER_ENTER;
	}

	@Override
	public String getTypeName() {
		return "CG_MAP_PLAYER_ENTER";
	}

	public int getTargetMapId() {
		return targetMapId;
	}

	public void setTargetMapId(int targetMapId) {
		this.targetMapId = targetMapId;
	}

	@Override
	public void execute() {
		MapHandlerFactory.getHandler().handleMapPlayerEnter(getSession().getPlayer(), this);
	}
}
