/*
 * Server-to-client team battle report. It carries the report type, the report string, the team id,
 * the round start time, the sender's current time, an auto flag and a side (both stored as ints),
 * and a second string of extra data. The empty constructor serves decoding, and the full one
 * builds a message to send.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 组队战报
 */
public class GCBattleReportTeam extends GCMessage {

	/** 战报类型 */
	private int playType;
	/** 战报 */
	private String reportPack;
	/** 队伍id */
	private int teamId;
	/** 回合开始时间 */
	private long roundStartTime;
	/** 当前时间 */
	private long now;
	/** 是否自动 */
	private int isAuto;
	/** 阵营 */
	private int side;
	/** 附加信息 */
	private String additionPack;

	public GCBattleReportTeam() {
	}

	public GCBattleReportTeam(int playType, String reportPack, int teamId, long roundStartTime, long now, int isAuto, int side, String additionPack) {
		this.playType = playType;
		this.reportPack = reportPack;
		this.teamId = teamId;
		this.roundStartTime = roundStartTime;
		this.now = now;
		this.isAuto = isAuto;
		this.side = side;
		this.additionPack = additionPack;
	}

	@Override
	protected boolean readImpl() {
		// Fields are read in the order int, string, int, two longs, three ints, string, matching
		// writeImpl field for field. The extra-data string comes last, after every fixed-size
		// field.
		playType = readInteger();
		reportPack = readString();
		teamId = readInteger();
		roundStartTime = readLong();
		now = readLong();
		isAuto = readInteger();
		side = readInteger();
		additionPack = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(playType);
		writeString(reportPack);
		writeInteger(teamId);
		writeLong(roundStartTime);
		writeLong(now);
		writeInteger(isAuto);
		writeInteger(side);
		writeString(additionPack);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_BATTLE_REPORT_TEAM;
	}

	@Override
	public String getTypeName() {
		return "GC_BATTLE_REPORT_TEAM";
	}

	public int getPlayType() {
		return playType;
	}

	public String getReportPack() {
		return reportPack;
	}

	public int getTeamId() {
		return teamId;
	}

	public long getRoundStartTime() {
		return roundStartTime;
	}

	public long getNow() {
		return now;
	}

	public int getIsAuto() {
		return isAuto;
	}

	public int getSide() {
		return side;
	}

	public String getAdditionPack() {
		return additionPack;
	}
}
