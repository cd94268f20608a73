/*
 * Client request to return to the corps main map. It has no payload, so reading and writing do
 * nothing and report success, and execute passes the session's player and this message to the
 * corps handler's handleBackCorpsMap.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 回到军团主地图
 */
public class CGBackCorpsMap extends CGMessage {

	public CGBackCorpsMap() {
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
		return MessageType.CG_BACK_CORPS_MAP;
	}

	@Override
	public String getTypeName() {
		return "CG_BACK_CORPS_MAP";
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleBackCorpsMap(getSession().getPlayer(), this);
	}
}
