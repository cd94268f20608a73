/*
 * Server-to-client list of the members of the player's own team. Each entry is written as a long
 * uuid, one string name and eight integers. readImpl and writeImpl use the same field order, so a
 * change to one must be mirrored in the other. The array is built by TeamMsgBuilder from the
 * team's member list.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.common.model.team.TeamMemberInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 我的队伍成员列表，每项与申请列表的字段顺序相同
 */
public class GCTeamMyTeamMemberList extends GCMessage {

	private TeamMemberInfo[] teamMemberInfos;

	public GCTeamMyTeamMemberList() {
	}

	public GCTeamMyTeamMemberList(TeamMemberInfo[] teamMemberInfos) {
		this.teamMemberInfos = teamMemberInfos;
	}

	@Override
	protected boolean readImpl() {
		// The count is two bytes read unsigned, so 0 to 65535 entries; a count of 0 yields an
		// empty array rather than null.
		int size = readUnsignedShort();
		TeamMemberInfo[] infos = new TeamMemberInfo[size];
		for (int i = 0; i < size; i++) {
			// A fresh TeamMemberInfo is made per entry, and its fields are set in wire order: uuid
			// first, then the leader flag through equipWeaponId.
			TeamMemberInfo info = new TeamMemberInfo();
			info.setUuid(readLong());
			info.setIsLeader(readInteger());
			info.setTplId(readInteger());
			info.setIsFriend(readInteger());
			info.setName(readString());
			info.setJobTypeId(readInteger());
			info.setLevel(readInteger());
			info.setPosition(readInteger());
			info.setStatus(readInteger());
			info.setEquipWeaponId(readInteger());
			infos[i] = info;
		}
		this.teamMemberInfos = infos;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// teamMemberInfos must be non-null before writing; the length goes out in two bytes,
		// matching readUnsignedShort on the read side.
		writeShort(this.teamMemberInfos.length);
		for (TeamMemberInfo info : this.teamMemberInfos) {
			writeLong(info.getUuid());
			writeInteger(info.getIsLeader());
			writeInteger(info.getTplId());
			writeInteger(info.getIsFriend());
			writeString(info.getName());
			writeInteger(info.getJobTypeId());
			writeInteger(info.getLevel());
			writeInteger(info.getPosition());
			writeInteger(info.getStatus());
			writeInteger(info.getEquipWeaponId());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_TEAM_MY_TEAM_MEMBER_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_TEAM_MY_TEAM_MEMBER_LIST";
	}

	public TeamMemberInfo[] getTeamMemberInfos() {
		return this.teamMemberInfos;
	}

	public void setTeamMemberInfos(TeamMemberInfo[] teamMemberInfos) {
		this.teamMemberInfos = teamMemberInfos;
	}
}
