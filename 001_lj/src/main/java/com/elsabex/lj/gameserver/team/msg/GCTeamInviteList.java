/*
 * Server-to-client message that sends an int invite type id followed by a list of
 * TeamInvitePlayerInfo entries, and reports true from isCompress. After the id comes an unsigned
 * short count, then five fields per entry in fixed order: long uuid, string name, int jobTypeId,
 * int level and int tplId. readImpl rebuilds the entries as new objects, and writeImpl serializes
 * the held array in the same order.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.common.model.team.TeamInvitePlayerInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCTeamInviteList extends GCMessage {

	private int inviteTypeId;
	/**
	 * Must be non-null before writeImpl, which reads its length. The constructor and setter store
	 * the caller's array reference unchanged.
	 */
	private TeamInvitePlayerInfo[] teamInvitePlayerInfos;

	public GCTeamInviteList() {
	}

	public GCTeamInviteList(int inviteTypeId, TeamInvitePlayerInfo[] teamInvitePlayerInfos) {
		this.inviteTypeId = inviteTypeId;
		this.teamInvitePlayerInfos = teamInvitePlayerInfos;
	}

	@Override
	protected boolean readImpl() {
		// The invite type id comes before the count on the wire, so it is read first even though
		// it is assigned to its field last.
		int _inviteTypeId = readInteger();
		// The unsigned read gives a range of 0 to 65535; zero yields an empty array.
		int teamInvitePlayerInfosSize = readUnsignedShort();
		TeamInvitePlayerInfo[] _teamInvitePlayerInfos = new TeamInvitePlayerInfo[teamInvitePlayerInfosSize];
		int teamInvitePlayerInfosIndex = 0;
		for (teamInvitePlayerInfosIndex = 0; teamInvitePlayerInfosIndex < teamInvitePlayerInfosSize; teamInvitePlayerInfosIndex++){
			// Each slot is filled with a new object before its setters run; otherwise the array
			// would contain only nulls.
			_teamInvitePlayerInfos[teamInvitePlayerInfosIndex] = new TeamInvitePlayerInfo();
			long _teamInvitePlayerInfos_uuid = readLong();
			_teamInvitePlayerInfos[teamInvitePlayerInfosIndex].setUuid(_teamInvitePlayerInfos_uuid);
			// The name is read right after uuid, matching writeImpl. The three ints after it
			// depend on that position.
			String _teamInvitePlayerInfos_name = readString();
			_teamInvitePlayerInfos[teamInvitePlayerInfosIndex].setName(_teamInvitePlayerInfos_name);
			int _teamInvitePlayerInfos_jobTypeId = readInteger();
			_teamInvitePlayerInfos[teamInvitePlayerInfosIndex].setJobTypeId(_teamInvitePlayerInfos_jobTypeId);
			int _teamInvitePlayerInfos_level = readInteger();
			_teamInvitePlayerInfos[teamInvitePlayerInfosIndex].setLevel(_teamInvitePlayerInfos_level);
			int _teamInvitePlayerInfos_tplId = readInteger();
			_teamInvitePlayerInfos[teamInvitePlayerInfosIndex].setTplId(_teamInvitePlayerInfos_tplId);
		}
		// Both fields are set only after every entry is decoded, so a read that throws partway
		// leaves them unchanged.
		this.inviteTypeId = _inviteTypeId;
		this.teamInvitePlayerInfos = _teamInvitePlayerInfos;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// The invite type id is written before the count, in the same order readImpl consumes
		// them.
		writeInteger(this.inviteTypeId);
		// Written as a short but read as unsigned; for example, two entries write 2 and the reader
		// builds a two-element array.
		writeShort(this.teamInvitePlayerInfos.length);
		int teamInvitePlayerInfosIndex = 0;
		int teamInvitePlayerInfosSize = this.teamInvitePlayerInfos.length;
		for (teamInvitePlayerInfosIndex = 0; teamInvitePlayerInfosIndex < teamInvitePlayerInfosSize; teamInvitePlayerInfosIndex++){
			// Per-entry order here is uuid, name, jobTypeId, level, tplId. It differs from
			// GCTeamApplyList, so layouts must not be copied between the two.
			long teamInvitePlayerInfos_uuid = this.teamInvitePlayerInfos[teamInvitePlayerInfosIndex].getUuid();
			writeLong(teamInvitePlayerInfos_uuid);
			String teamInvitePlayerInfos_name = this.teamInvitePlayerInfos[teamInvitePlayerInfosIndex].getName();
			writeString(teamInvitePlayerInfos_name);
			int teamInvitePlayerInfos_jobTypeId = this.teamInvitePlayerInfos[teamInvitePlayerInfosIndex].getJobTypeId();
			writeInteger(teamInvitePlayerInfos_jobTypeId);
			int teamInvitePlayerInfos_level = this.teamInvitePlayerInfos[teamInvitePlayerInfosIndex].getLevel();
			writeInteger(teamInvitePlayerInfos_level);
			int teamInvitePlayerInfos_tplId = this.teamInvitePlayerInfos[teamInvitePlayerInfosIndex].getTplId();
			writeInteger(teamInvitePlayerInfos_tplId);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_TEAM_INVITE_LIST;
	}
	
	@Override
	public String getTypeName() {
		return "GC_TEAM_INVITE_LIST";
	}

	public int getInviteTypeId() {
		return this.inviteTypeId;
	}

	public void setInviteTypeId(int inviteTypeId) {
		this.inviteTypeId = inviteTypeId;
	}

	public TeamInvitePlayerInfo[] getTeamInvitePlayerInfos() {
		return this.teamInvitePlayerInfos;
	}

	public void setTeamInvitePlayerInfos(TeamInvitePlayerInfo[] teamInvitePlayerInfos) {
		this.teamInvitePlayerInfos = teamInvitePlayerInfos;
	}

	/**
	 * Reports true so that this list message is flagged as compressible.
	 */
	@Override
	public boolean isCompress() {
		return true;
	}
}
