/*
 * Server-to-client one-on-one battle report. It carries a report-type int, the report string, the
 * attacker and defender player ids, the round start time, the sender's current time and an auto
 * flag stored as an int. The no-argument constructor serves decoding, and the full constructor
 * builds a message to send.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 切磋战报
 */
public class GCBattleReportPvp extends GCMessage {

	/** 战报类型 */
	private int playType;
	/** 战报 */
	private String reportPack;
	/** 攻方玩家 */
	private long attackerId;
	/** 守方玩家 */
	private long defenderId;
	/** 回合开始时间 */
	private long roundStartTime;
	/** 当前时间 */
	private long now;
	/** 是否自动 */
	private int isAuto;

	public GCBattleReportPvp() {
	}

	public GCBattleReportPvp(int playType, String reportPack, long attackerId, long defenderId, long roundStartTime, long now, int isAuto) {
		this.playType = playType;
		this.reportPack = reportPack;
		this.attackerId = attackerId;
		this.defenderId = defenderId;
		this.roundStartTime = roundStartTime;
		this.now = now;
		this.isAuto = isAuto;
	}

	@Override
	protected boolean readImpl() {
		// Fields are read in the order int, string, four longs, int, exactly as writeImpl writes
		// them. Both methods must be edited together, or every later field shifts.
		playType = readInteger();
		reportPack = readString();
		attackerId = readLong();
		defenderId = readLong();
		roundStartTime = readLong();
		now = readLong();
		isAuto = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(playType);
		writeString(reportPack);
		writeLong(attackerId);
		writeLong(defenderId);
		writeLong(roundStartTime);
		writeLong(now);
		writeInteger(isAuto);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_BATTLE_REPORT_PVP;
	}

	@Override
	public String getTypeName() {
		return "GC_BATTLE_REPORT_PVP";
	}

	public int getPlayType() {
		return playType;
	}

	public String getReportPack() {
		return reportPack;
	}

	public long getAttackerId() {
		return attackerId;
	}

	public long getDefenderId() {
		return defenderId;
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
}
