/*
 * Server-to-client message that sends a list of TeamMemberInfo entries and reports true from
 * isCompress. The wire layout is an unsigned short count followed, for each entry, by ten fields
 * in fixed order: long uuid, int isLeader, int tplId, int isFriend, string name, int jobTypeId,
 * int level, int position, int status and int equipWeaponId. readImpl builds fresh TeamMemberInfo
 * objects from that stream, and writeImpl walks the held array through its getters.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.common.model.team.TeamMemberInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCTeamApplyList extends GCMessage {

	/**
	 * Must be non-null when writeImpl runs, because its length is read there. The constructor and
	 * setter keep the caller's array reference, so later edits to that array show up in the
	 * message.
	 */
	private TeamMemberInfo[] teamMemberInfos;

	public GCTeamApplyList() {
	}

	public GCTeamApplyList(TeamMemberInfo[] teamMemberInfos) {
		this.teamMemberInfos = teamMemberInfos;
	}

	@Override
	protected boolean readImpl() {
		// The count is read unsigned, so it falls between 0 and 65535. A count of 0 gives an empty
		// array, never null.
		int teamMemberInfosSize = readUnsignedShort();
		TeamMemberInfo[] _teamMemberInfos = new TeamMemberInfo[teamMemberInfosSize];
		int teamMemberInfosIndex = 0;
		for (teamMemberInfosIndex = 0; teamMemberInfosIndex < teamMemberInfosSize; teamMemberInfosIndex++){
			// Every slot gets a new object before its setters are called, because a newly created
			// object array holds only nulls.
			_teamMemberInfos[teamMemberInfosIndex] = new TeamMemberInfo();
			long _teamMemberInfos_uuid = readLong();
			_teamMemberInfos[teamMemberInfosIndex].setUuid(_teamMemberInfos_uuid);
			int _teamMemberInfos_isLeader = readInteger();
			_teamMemberInfos[teamMemberInfosIndex].setIsLeader(_teamMemberInfos_isLeader);
			int _teamMemberInfos_tplId = readInteger();
			_teamMemberInfos[teamMemberInfosIndex].setTplId(_teamMemberInfos_tplId);
			int _teamMemberInfos_isFriend = readInteger();
			_teamMemberInfos[teamMemberInfosIndex].setIsFriend(_teamMemberInfos_isFriend);
			// The name string sits between isFriend and jobTypeId; the fields after it line up
			// only if readString consumes exactly what writeString produced.
			String _teamMemberInfos_name = readString();
			_teamMemberInfos[teamMemberInfosIndex].setName(_teamMemberInfos_name);
			int _teamMemberInfos_jobTypeId = readInteger();
			_teamMemberInfos[teamMemberInfosIndex].setJobTypeId(_teamMemberInfos_jobTypeId);
			int _teamMemberInfos_level = readInteger();
			_teamMemberInfos[teamMemberInfosIndex].setLevel(_teamMemberInfos_level);
			int _teamMemberInfos_position = readInteger();
			_teamMemberInfos[teamMemberInfosIndex].setPosition(_teamMemberInfos_position);
			int _teamMemberInfos_status = readInteger();
			_teamMemberInfos[teamMemberInfosIndex].setStatus(_teamMemberInfos_status);
			int _teamMemberInfos_equipWeaponId = readInteger();
			_teamMemberInfos[teamMemberInfosIndex].setEquipWeaponId(_teamMemberInfos_equipWeaponId);
		}
		// The field is assigned only after the loop finishes, so if a read throws partway through,
		// any earlier array is left in place.
		this.teamMemberInfos = _teamMemberInfos;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// The length is written with writeShort and read back with readUnsignedShort, so counts
		// from 0 to 65535 round-trip; for example, three entries write 3 and the reader loops
		// three times.
		writeShort(this.teamMemberInfos.length);
		int teamMemberInfosIndex = 0;
		int teamMemberInfosSize = this.teamMemberInfos.length;
		for (teamMemberInfosIndex = 0; teamMemberInfosIndex < teamMemberInfosSize; teamMemberInfosIndex++){
			// The getter order must match readImpl field by field. Adding a field to only one of
			// the two methods shifts every later value.
			long teamMemberInfos_uuid = this.teamMemberInfos[teamMemberInfosIndex].getUuid();
			writeLong(teamMemberInfos_uuid);
			int teamMemberInfos_isLeader = this.teamMemberInfos[teamMemberInfosIndex].getIsLeader();
			writeInteger(teamMemberInfos_isLeader);
			int teamMemberInfos_tplId = this.teamMemberInfos[teamMemberInfosIndex].getTplId();
			writeInteger(teamMemberInfos_tplId);
			int teamMemberInfos_isFriend = this.teamMemberInfos[teamMemberInfosIndex].getIsFriend();
			writeInteger(teamMemberInfos_isFriend);
			// A null name is passed straight to writeString, so what happens then depends on that
			// method.
			String teamMemberInfos_name = this.teamMemberInfos[teamMemberInfosIndex].getName();
			writeString(teamMemberInfos_name);
			int teamMemberInfos_jobTypeId = this.teamMemberInfos[teamMemberInfosIndex].getJobTypeId();
			writeInteger(teamMemberInfos_jobTypeId);
			int teamMemberInfos_level = this.teamMemberInfos[teamMemberInfosIndex].getLevel();
			writeInteger(teamMemberInfos_level);
			int teamMemberInfos_position = this.teamMemberInfos[teamMemberInfosIndex].getPosition();
			writeInteger(teamMemberInfos_position);
			int teamMemberInfos_status = this.teamMemberInfos[teamMemberInfosIndex].getStatus();
			writeInteger(teamMemberInfos_status);
			int teamMemberInfos_equipWeaponId = this.teamMemberInfos[teamMemberInfosIndex].getEquipWeaponId();
			writeInteger(teamMemberInfos_equipWeaponId);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_TEAM_APPLY_LIST;
	}
	
	@Override
	public String getTypeName() {
		return "GC_TEAM_APPLY_LIST";
	}

	public TeamMemberInfo[] getTeamMemberInfos() {
		return this.teamMemberInfos;
	}

	public void setTeamMemberInfos(TeamMemberInfo[] teamMemberInfos) {
		this.teamMemberInfos = teamMemberInfos;
	}

	/**
	 * Returns true to flag this message as compressible, which suits a list that can be long.
	 */
	@Override
	public boolean isCompress() {
		return true;
	}
}
