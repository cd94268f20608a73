/*
 * Request to enter the scene, with an empty body. readImpl and writeImpl move no bytes, so only
 * the message type identifies it. execute passes it, with the session's player, to
 * handleEnterScene.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * 进入场景
 */
public class CGEnterScene extends CGMessage {

	public CGEnterScene() {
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
		return MessageType.CG_ENTER_SCENE;
	}

	@Override
	public String getTypeName() {
		return "CG_ENTER_SCENE";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handleEnterScene(getSession().getPlayer(), this);
	}
}
