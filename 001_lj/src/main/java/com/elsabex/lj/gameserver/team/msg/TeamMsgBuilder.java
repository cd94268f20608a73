/*
 * Static helpers that turn team model objects and lists into the team messages sent to clients.
 * One method flattens a Team into GCTeamMyTeamInfo, and another maps each TeamMember through the
 * team service into a member list message. The other two copy Lists into arrays for the apply and
 * show-list messages. The class has a private constructor and is never instantiated.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.common.model.team.TeamInfo;
import com.elsabex.lj.common.model.team.TeamMemberInfo;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.team.model.TeamMember;

import java.util.List;

/**
 * 组队消息的构建
 */
public class TeamMsgBuilder {

	private TeamMsgBuilder() {
	}

	public static GCTeamMyTeamInfo buildGCTeamMyTeamInfo(Team team) {
		// The boolean auto-match state becomes 1 or 0 because the message carries it as an int.
		return new GCTeamMyTeamInfo(team.getId(), team.getTargetId(), team.getLevelMin(), team.getLevelMax(),
				team.isAutoMatch() ? 1 : 0);
	}

	/** 按站位排序的成员列表 */
	public static GCTeamMyTeamMemberList buildGCTeamMyTeamMemberList(Team team) {
		List<TeamMember> members = team.getMemberList();
		// The array keeps getMemberList's order index by index, so the client sees members in the
		// order the team returns them.
		TeamMemberInfo[] infos = new TeamMemberInfo[members.size()];
		for (int i = 0; i < infos.length; i++) {
			infos[i] = Globals.getTeamService().buildTeamMemberInfo(members.get(i));
		}
		return new GCTeamMyTeamMemberList(infos);
	}

	public static GCTeamApplyList buildGCTeamApplyList(List<TeamMemberInfo> applyList) {
		// toArray with a zero-length array returns a new array sized to the list; an empty list
		// gives an empty array, not null.
		return new GCTeamApplyList(applyList.toArray(new TeamMemberInfo[0]));
	}

	public static GCTeamShowList buildGCTeamShowList(List<TeamInfo> teamInfoList, int autoMatchTeamNum,
			int autoJoinPlayerNum) {
		return new GCTeamShowList(teamInfoList.toArray(new TeamInfo[0]), autoMatchTeamNum, autoJoinPlayerNum);
	}
}
