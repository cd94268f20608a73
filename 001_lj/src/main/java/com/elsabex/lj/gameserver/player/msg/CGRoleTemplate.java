/*
 * Bodiless request for role-creation templates. Both codec methods move no bytes and succeed, and
 * its type constant alone tells it apart from the other bodiless requests. execute passes the
 * message, with the session's player, to handleRoleTemplate.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * 请求创建角色的模板
 */
public class CGRoleTemplate extends CGMessage {

	public CGRoleTemplate() {
	}

	@Override
	protected boolean readImpl() {
		return true;
	}

	@Override
	protected boolean writeImpl() {
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_ROLE_TEMPLATE;
	}

	@Override
	public String getTypeName() {
		return "CG_ROLE_TEMPLATE";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handleRoleTemplate(getSession().getPlayer(), this);
	}
}
