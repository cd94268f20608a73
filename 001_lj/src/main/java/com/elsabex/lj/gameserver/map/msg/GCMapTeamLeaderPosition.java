/*
 * Server message giving a team leader's map and coordinates, keyed by the leader's character id.
 * It is sent as one long followed by three ints.
 */
package com.elsabex.lj.gameserver.map.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 队长在地图上的位置
 */
public class GCMapTeamLeaderPosition extends GCMessage {

	/** 队长角色id */
	private long leaderId;
	/** 地图id */
	private int mapId;
	/** x坐标 */
	private int x;
	/** y坐标 */
	private int y;

	public GCMapTeamLeaderPosition() {
	}

	public GCMapTeamLeaderPosition(long leaderId, int mapId, int x, int y) {
		this.leaderId = leaderId;
		this.mapId = mapId;
		this.x = x;
		this.y = y;
	}

	@Override
	protected boolean readImpl() {
		// Read order leaderId, mapId, x, y matches writeImpl. leaderId is a long, so reading it as
		// an int would misalign the three fields that follow.
		leaderId = readLong();
		mapId = readInteger();
		x = readInteger();
		y = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(leaderId);
		writeInteger(mapId);
		writeInteger(x);
		writeInteger(y);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_MAP_TEAM_LEADER_POSITION;
	}

	@Override
	public String getTypeName() {
		return "GC_MAP_TEAM_LEADER_POSITION";
	}

	public long getLeaderId() {
		return leaderId;
	}

	public void setLeaderId(long leaderId) {
		this.leaderId = leaderId;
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
