/*
 * Bodiless claim request sent after an iOS or Android charge. Nothing is read or written beyond
 * the type, so adding a field means changing readImpl and writeImpl together. execute routes the
 * message, with the session's player, to handleIosAndroidCharge.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * ios、android充值后请求领取
 */
public class CGIosAndroidCharge extends CGMessage {

	public CGIosAndroidCharge() {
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
		return MessageType.CG_IOS_ANDROID_CHARGE;
	}

	@Override
	public String getTypeName() {
		return "CG_IOS_ANDROID_CHARGE";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handleIosAndroidCharge(getSession().getPlayer(), this);
	}
}
