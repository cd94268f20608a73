/*
 * Event of type TeamMemberChange whose only payload is the TeamMemberChangeInfo handed to the
 * Event constructor.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;
import com.elsabex.lj.gameserver.team.model.TeamMemberChangeInfo;

/**
 * 组队成员改变事件
 */
public class TeamMemberChangeEvent extends Event<TeamMemberChangeInfo> {

	public TeamMemberChangeEvent(TeamMemberChangeInfo info) {
		super(info, EventType.TeamMemberChange);
	}
}
