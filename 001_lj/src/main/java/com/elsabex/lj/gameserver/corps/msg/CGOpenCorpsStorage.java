/*
 * Opens the corps storage; no fields travel with it, both serialization hooks succeed without
 * stream access, and execute forwards the sending player to the corps handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 打开军团仓库
 */
public class CGOpenCorpsStorage extends CGMessage {

	public CGOpenCorpsStorage() {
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
		return MessageType.CG_OPEN_CORPS_STORAGE;
	}

	@Override
	public String getTypeName() {
		return "CG_OPEN_CORPS_STORAGE";
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleOpenCorpsStorage(getSession().getPlayer(), this);
	}
}
