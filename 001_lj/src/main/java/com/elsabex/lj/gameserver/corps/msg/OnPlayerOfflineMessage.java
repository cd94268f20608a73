/*
 * Internal message that holds the id of a role that went offline. Its execute method passes that
 * id to the corps service's onPlayerOnOrOffline with false as the second argument.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 玩家下线时在公共场景中更新其军团成员状态
 */
public class OnPlayerOfflineMessage extends SysInternalMessage {

	/** 下线的玩家id */
	private final long roleId;

	public OnPlayerOfflineMessage(long roleId) {
		this.roleId = roleId;
	}

	@Override
	public void execute() {
		Globals.getCorpsService().onPlayerOnOrOffline(roleId, false);
	}
}
