/*
 * Server message placing the player on a map: the map id and the x, y position, sent as three ints
 * in that order.
 */
package com.elsabex.lj.gameserver.map.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 进入地图
 */
public class GCMapPlayerEnter extends GCMessage {

	/** 地图id */
	private int mapId;
	/** 横坐标 */
	private int x;
	/** 纵坐标 */
	private int y;

	public GCMapPlayerEnter() {
	}

	/**
	 * No unit flag travels with x and y, so both sides must agree on whether they are pixels or
	 * grid cells.
	 */
	public GCMapPlayerEnter(int mapId, int x, int y) {
		this.mapId = mapId;
		this.x = x;
		this.y = y;
	}

	@Override
	protected boolean readImpl() {
		// Field order mapId, x, y is shared with writeImpl and must be changed in both places
		// together.
		mapId = readInteger();
		x = readInteger();
		y = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(mapId);
		writeInteger(x);
		writeInteger(y);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_MAP_PLAYER_ENTER;
	}

	@Override
	public String getTypeName() {
		return "GC_MAP_PLAYER_ENTER";
	}

	public int getMapId() {
		return mapId;
	}

	public void setMapId(int mapId) {
		this.mapId = mapId;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}
}
