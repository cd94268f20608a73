/*
 * Server reply that fills the arena panel: six scalar fields followed by an unsigned-short count
 * of opponents, each sent as role id, rank, name, level and template id. readImpl reads the
 * identical sequence, so any change to one method must be mirrored in the other. Getters are
 * offered for rank, challengeTimes, cdTime and opponents only.
 */
package com.elsabex.lj.gameserver.arena.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.arena.model.ArenaOpponent;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 竞技场面板，我的排名、次数、冷却及对手列表
 */
public class GCShowArenaPanel extends GCMessage {

	private int rank;
	private int rankMax;
	private int conWinTimes;
	/** 今日剩余挑战次数 */
	private int challengeTimes;
	/** 今日已购买次数 */
	private int buyTimes;
	/** 冷却剩余毫秒 */
	private long cdTime;
	private ArenaOpponent[] opponents;

	public GCShowArenaPanel() {
	}

	public GCShowArenaPanel(int rank, int rankMax, int conWinTimes, int challengeTimes, int buyTimes, long cdTime,
			ArenaOpponent[] opponents) {
		this.rank = rank;
		this.rankMax = rankMax;
		this.conWinTimes = conWinTimes;
		this.challengeTimes = challengeTimes;
		this.buyTimes = buyTimes;
		this.cdTime = cdTime;
		this.opponents = opponents;
	}

	@Override
	protected boolean readImpl() {
		this.rank = readInteger();
		this.rankMax = readInteger();
		this.conWinTimes = readInteger();
		this.challengeTimes = readInteger();
		this.buyTimes = readInteger();
		// cdTime is the only scalar moved with readLong and writeLong, and it must stay between
		// buyTimes and the opponent count in both methods.
		this.cdTime = readLong();
		ArenaOpponent[] ops = new ArenaOpponent[readUnsignedShort()];
		for (int i = 0; i < ops.length; i++) {
			ops[i] = new ArenaOpponent(readLong(), readInteger(), readString(), readInteger(), readInteger());
		}
		this.opponents = ops;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(this.rank);
		writeInteger(this.rankMax);
		writeInteger(this.conWinTimes);
		writeInteger(this.challengeTimes);
		writeInteger(this.buyTimes);
		writeLong(this.cdTime);
		// opponents must not be null here because its length is read directly; pass an empty array
		// for a panel with no opponents. Each entry uses the same field order as
		// GCArenaTopRankList.
		writeShort(this.opponents.length);
		for (ArenaOpponent op : this.opponents) {
			writeLong(op.getRoleId());
			writeInteger(op.getRank());
			writeString(op.getName());
			writeInteger(op.getLevel());
			writeInteger(op.getTplId());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_SHOW_ARENA_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_SHOW_ARENA_PANEL";
	}

	public int getRank() {
		return this.rank;
	}

	public int getChallengeTimes() {
		return this.challengeTimes;
	}

	public long getCdTime() {
		return this.cdTime;
	}

	public ArenaOpponent[] getOpponents() {
		return this.opponents;
	}
}
