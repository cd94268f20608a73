/*
 * Server-to-client list of joinable teams, followed by two totals: teams currently auto-matching
 * and players currently auto-joining. The wire layout is a two-byte count, then per team nine
 * integers and one name string, then the two totals. readImpl must keep that exact order,
 * including reading the totals only after the whole list. TeamMsgBuilder builds the message from a
 * List of TeamInfo.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.common.model.team.TeamInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 可加入的队伍列表，及自动匹配的队伍数、自动加入的玩家数
 */
public class GCTeamShowList extends GCMessage {

	private TeamInfo[] teamInfos;
	/**
	 * Number of teams in auto-match, sent after the team list.
	 */
	private int autoMatchTeamNum;
	/**
	 * Number of players waiting to auto-join, sent last.
	 */
	private int autoJoinPlayerNum;

	public GCTeamShowList() {
	}

	public GCTeamShowList(TeamInfo[] teamInfos, int autoMatchTeamNum, int autoJoinPlayerNum) {
		this.teamInfos = teamInfos;
		this.autoMatchTeamNum = autoMatchTeamNum;
		this.autoJoinPlayerNum = autoJoinPlayerNum;
	}

	@Override
	protected boolean readImpl() {
		// The count is read unsigned, 0 to 65535; zero gives an empty array and the loop is
		// skipped.
		int size = readUnsignedShort();
		TeamInfo[] infos = new TeamInfo[size];
		for (int i = 0; i < size; i++) {
			TeamInfo info = new TeamInfo();
			// Field order per team: teamId, levelMin, levelMax, memberNum, targetId, level, name,
			// jobTypeId, applyStatus, teamStatus.
			info.setTeamId(readInteger());
			info.setLevelMin(readInteger());
			info.setLevelMax(readInteger());
			info.setMemberNum(readInteger());
			info.setTargetId(readInteger());
			info.setLevel(readInteger());
			info.setName(readString());
			info.setJobTypeId(readInteger());
			info.setApplyStatus(readInteger());
			info.setTeamStatus(readInteger());
			infos[i] = info;
		}
		this.teamInfos = infos;
		// The two totals come after all list entries, so reading them earlier would misalign every
		// later field.
		this.autoMatchTeamNum = readInteger();
		this.autoJoinPlayerNum = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// teamInfos must be non-null; its length is written as two bytes to match
		// readUnsignedShort.
		writeShort(this.teamInfos.length);
		for (TeamInfo info : this.teamInfos) {
			writeInteger(info.getTeamId());
			writeInteger(info.getLevelMin());
			writeInteger(info.getLevelMax());
			writeInteger(info.getMemberNum());
			writeInteger(info.getTargetId());
			writeInteger(info.getLevel());
			writeString(info.getName());
			writeInteger(info.getJobTypeId());
			writeInteger(info.getApplyStatus());
			writeInteger(info.getTeamStatus());
		}
		writeInteger(this.autoMatchTeamNum);
		writeInteger(this.autoJoinPlayerNum);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_TEAM_SHOW_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_TEAM_SHOW_LIST";
	}

	public TeamInfo[] getTeamInfos() {
		return this.teamInfos;
	}

	public int getAutoMatchTeamNum() {
		return this.autoMatchTeamNum;
	}

	public int getAutoJoinPlayerNum() {
		return this.autoJoinPlayerNum;
	}
}
