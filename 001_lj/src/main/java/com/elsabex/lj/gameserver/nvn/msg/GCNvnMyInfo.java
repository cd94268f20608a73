/*
 * Server message with the player's NVN summary: the team status index and team score, the role's
 * own score, rank, wins, losses and win streak, then a list of log lines. The layout is seven ints
 * followed by a count and that many strings, and readImpl reads them back in the same order.
 */
package com.elsabex.lj.gameserver.nvn.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 我的讨伐信息及最近日志
 */
public class GCNvnMyInfo extends GCMessage {

	private int teamStatus;
	private int teamScore;
	private int score;
	private int rank;
	private int win;
	private int loss;
	private int conWin;
	/**
	 * logs must be non-null before writing, since writeImpl takes its length.
	 */
	private String[] logs;

	public GCNvnMyInfo() {
	}

	public GCNvnMyInfo(int teamStatus, int teamScore, int score, int rank, int win, int loss, int conWin, String[] logs) {
		this.teamStatus = teamStatus;
		this.teamScore = teamScore;
		this.score = score;
		this.rank = rank;
		this.win = win;
		this.loss = loss;
		this.conWin = conWin;
		this.logs = logs;
	}

	@Override
	protected boolean readImpl() {
		this.teamStatus = readInteger();
		this.teamScore = readInteger();
		this.score = readInteger();
		this.rank = readInteger();
		this.win = readInteger();
		this.loss = readInteger();
		this.conWin = readInteger();
		// The count is read as an unsigned short, so it ranges from 0 to 65535; with 0 the array
		// is empty and no strings follow.
		String[] _logs = new String[readUnsignedShort()];
		for (int i = 0; i < _logs.length; i++) {
			_logs[i] = readString();
		}
		this.logs = _logs;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(this.teamStatus);
		writeInteger(this.teamScore);
		writeInteger(this.score);
		writeInteger(this.rank);
		writeInteger(this.win);
		writeInteger(this.loss);
		writeInteger(this.conWin);
		// The length goes out as a short to match readUnsignedShort on the reading side; for
		// example three logs write 3 and then three strings.
		writeShort(this.logs.length);
		for (String v : this.logs) {
			writeString(v);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_NVN_MY_INFO;
	}

	@Override
	public String getTypeName() {
		return "GC_NVN_MY_INFO";
	}

	public int getTeamStatus() {
		return this.teamStatus;
	}

	public void setTeamStatus(int teamStatus) {
		this.teamStatus = teamStatus;
	}

	public int getTeamScore() {
		return this.teamScore;
	}

	public void setTeamScore(int teamScore) {
		this.teamScore = teamScore;
	}

	public int getScore() {
		return this.score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getRank() {
		return this.rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public int getWin() {
		return this.win;
	}

	public void setWin(int win) {
		this.win = win;
	}

	public int getLoss() {
		return this.loss;
	}

	public void setLoss(int loss) {
		this.loss = loss;
	}

	public int getConWin() {
		return this.conWin;
	}

	public void setConWin(int conWin) {
		this.conWin = conWin;
	}

	public String[] getLogs() {
		return this.logs;
	}

	public void setLogs(String[] logs) {
		this.logs = logs;
	}
}
