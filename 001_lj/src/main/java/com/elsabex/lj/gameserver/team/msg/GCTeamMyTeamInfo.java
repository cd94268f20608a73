/*
 * Server-to-client message that carries the player's current team settings: team id, target id,
 * level bounds and an auto-match flag. The five-argument constructor fills the fields on the
 * sending side, and writeImpl serializes them as five integers. readImpl reads them back in
 * exactly the same order on the receiving side, so the two methods must be changed together
 * whenever a field is added or moved.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 我的队伍信息
 */
public class GCTeamMyTeamInfo extends GCMessage {

	private int teamId;
	private int targetId;
	private int levelMin;
	private int levelMax;
	/**
	 * Sent as an int, not a boolean: TeamMsgBuilder passes 1 when the team auto-matches and 0
	 * otherwise.
	 */
	private int isAutoMatch;

	public GCTeamMyTeamInfo() {
	}

	public GCTeamMyTeamInfo(int teamId, int targetId, int levelMin, int levelMax, int isAutoMatch) {
		this.teamId = teamId;
		this.targetId = targetId;
		this.levelMin = levelMin;
		this.levelMax = levelMax;
		this.isAutoMatch = isAutoMatch;
	}

	@Override
	protected boolean readImpl() {
		// Order must stay teamId, targetId, levelMin, levelMax, isAutoMatch to match writeImpl
		// byte for byte.
		this.teamId = readInteger();
		this.targetId = readInteger();
		this.levelMin = readInteger();
		this.levelMax = readInteger();
		this.isAutoMatch = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(this.teamId);
		writeInteger(this.targetId);
		writeInteger(this.levelMin);
		writeInteger(this.levelMax);
		writeInteger(this.isAutoMatch);
		return true;
	}

	@Override
	public short getType() {
		// getType supplies the numeric id that routes the message; getTypeName returns the same
		// constant's name as text.
		return MessageType.GC_TEAM_MY_TEAM_INFO;
	}

	@Override
	public String getTypeName() {
		return "GC_TEAM_MY_TEAM_INFO";
	}

	public int getTeamId() {
		return this.teamId;
	}

	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}

	public int getTargetId() {
		return this.targetId;
	}

	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}

	public int getLevelMin() {
		return this.levelMin;
	}

	public void setLevelMin(int levelMin) {
		this.levelMin = levelMin;
	}

	public int getLevelMax() {
		return this.levelMax;
	}

	public void setLevelMax(int levelMax) {
		this.levelMax = levelMax;
	}

	public int getIsAutoMatch() {
		return this.isAutoMatch;
	}

	public void setIsAutoMatch(int isAutoMatch) {
		this.isAutoMatch = isAutoMatch;
	}
}
