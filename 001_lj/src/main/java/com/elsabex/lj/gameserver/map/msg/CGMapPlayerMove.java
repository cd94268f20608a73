/*
 * Client move report on a map: a map id and two coordinate pairs, dx/dy and fx/fy. They are
 * serialized as five ints and dispatched on execute to the map handler's move logic with the
 * sender's player.
 */
package com.elsabex.lj.gameserver.map.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.map.handler.MapHandlerFactory;

/**
 * CG : 在地图上移动
 */
public class CGMapPlayerMove extends CGMessage {

	/** 所在地图id */
	private int mapId;
	/** 目标点横坐标 */
	private int dx;
	/** 目标点纵坐标 */
	private int dy;
	/** 终点横坐标 */
	private int fx;
	/** 终点纵坐标 */
	private int fy;

	public CGMapPlayerMove() {
	}

	public CGMapPlayerMove(int mapId, int dx, int dy, int fx, int fy) {
		this.mapId = mapId;
		this.dx = dx;
		this.dy = dy;
		this.fx = fx;
		this.fy = fy;
	}

	@Override
	protected boolean readImpl() {
		// Read order mapId, dx, dy, fx, fy must match writeImpl exactly. All five are ints of the
		// same width, so swapping any two silently exchanges their values.
		mapId = readInteger();
		dx = readInteger();
		dy = readInteger();
		fx = readInteger();
		fy = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(mapId);
		writeInteger(dx);
		writeInteger(dy);
		writeInteger(fx);
		writeInteger(fy);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_MAP_PLAYER_MOVE;
	}

	@Override
	public String getTypeName() {
		return "CG_MAP_PLAYER_MOVE";
	}

	public int getMapId() {
		return mapId;
	}

	public void setMapId(int mapId) {
		this.mapId = mapId;
	}

	public int getDx() {
		return dx;
	}

	public void setDx(int dx) {
		this.dx = dx;
	}

	public int getDy() {
		return dy;
	}

	public void setDy(int dy) {
		this.dy = dy;
	}

	public int getFx() {
		return fx;
	}

	public void setFx(int fx) {
		this.fx = fx;
	}

	public int getFy() {
		return fy;
	}

	public void setFy(int fy) {
		this.fy = fy;
	}

	@Override
	public void execute() {
		MapHandlerFactory.getHandler().handleMapPlayerMove(getSession().getPlayer(), this);
	}
}
