/*
 * Routes team membership changes: a departure while the team is doing something goes to the wizard
 * raid, corps war and siege demon services, and every change goes to the nvn and tower services.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.TeamMemberChangeEvent;
import com.elsabex.lj.gameserver.team.model.TeamMemberChangeInfo;

/**
 * 队伍成员变化事件
 */
public class TeamMemberChangeListener implements IEventListener<TeamMemberChangeEvent> {
	@Override
	public void fireEvent(TeamMemberChangeEvent e) {
		TeamMemberChangeInfo info = (TeamMemberChangeInfo) e.getInfo();
		int teamId = info.getTeamId();
		long roleId = info.getRoleId();
		boolean isLast = info.isLast();
		boolean isDoing = info.isDoing();
		// isLeave holds the negation of isLeaveOrAway.
		boolean isLeave = !info.isLeaveOrAway();
		info.isLeaveOrAway();
		boolean isAdd = info.isAdd();
		boolean isLeader = info.isLeader();
		// For example, with isAdd false, isLeaveOrAway false and isDoing true, the event reaches
		// all three leave handlers, and isLast is passed through.
		if (!isAdd && isLeave && isDoing) {
			Globals.getWizardRaidService().onTeamMemberLeave(roleId, teamId, isLast);
			Globals.getCorpsWarService().onTeamMemberLeave(roleId, teamId, isLast);
			Globals.getSiegeDemonService().onTeamMemberLeave(roleId, teamId, isLast);
		}
		// These two calls run for every change, additions included.
		Globals.getNvnService().onTeamMemberChanged(roleId, teamId, isAdd, isLast);
		Globals.getTowerService().onTeamMemberChanged(roleId, teamId, isLeader);
	}
}
