/*
 * Client request with an empty body: readImpl and writeImpl consume and produce nothing. execute
 * passes the player of the receiving session to the friend-panel method of the handler that
 * PetHandlerFactory returns.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

/**
 * 请求打开伙伴面板
 */
public class CGPetOpenFriendPanel extends CGMessage {

	public CGPetOpenFriendPanel() {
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
		return MessageType.CG_PET_OPEN_FRIEND_PANEL;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_OPEN_FRIEND_PANEL";
	}

	@Override
	public void execute() {
		// The player comes only from the session, because the message itself carries no arguments.
		PetHandlerFactory.getHandler().handlePetOpenFriendPanel(getSession().getPlayer(), this);
	}
}
