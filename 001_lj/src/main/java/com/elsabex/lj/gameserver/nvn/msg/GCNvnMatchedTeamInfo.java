/*
 * Server message describing the opponent team: its id, name, member count and score, written and
 * read in that order. NvnMsgBuilder fills it and, when the Team object is gone, sends the NvnTeam
 * id and score with an empty name and 0 members.
 */
package com.elsabex.lj.gameserver.nvn.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 匹配到的对手队伍
 */
public class GCNvnMatchedTeamInfo extends GCMessage {

	private int teamId;
	private String teamName;
	private int memberNum;
	private int score;

	public GCNvnMatchedTeamInfo() {
	}

	public GCNvnMatchedTeamInfo(int teamId, String teamName, int memberNum, int score) {
		this.teamId = teamId;
		this.teamName = teamName;
		this.memberNum = memberNum;
		this.score = score;
	}

	@Override
	protected boolean readImpl() {
		this.teamId = readInteger();
		// The order here must mirror writeImpl field by field, or the name would be read from an
		// integer's bytes.
		this.teamName = readString();
		this.memberNum = readInteger();
		this.score = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(this.teamId);
		// teamName must be non-null to be written; the builder passes an empty string for a
		// missing team.
		writeString(this.teamName);
		writeInteger(this.memberNum);
		writeInteger(this.score);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_NVN_MATCHED_TEAM_INFO;
	}

	@Override
	public String getTypeName() {
		return "GC_NVN_MATCHED_TEAM_INFO";
	}

	public int getTeamId() {
		return this.teamId;
	}

	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}

	public String getTeamName() {
		return this.teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public int getMemberNum() {
		return this.memberNum;
	}

	public void setMemberNum(int memberNum) {
		this.memberNum = memberNum;
	}

	public int getScore() {
		return this.score;
	}

	public void setScore(int score) {
		this.score = score;
	}
}
