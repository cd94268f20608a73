/*
 * Empty client request for the sender's mystery shop state. It reads and writes no bytes, and
 * execute passes the session's player to the mystery shop handler.
 */
package com.elsabex.lj.gameserver.mysteryshop.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.mysteryshop.handler.MysteryshopHandlerFactory;

/**
 * 请求神秘商店信息
 */
public class CGReqMysteryShopInfo extends CGMessage {

	public CGReqMysteryShopInfo() {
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
		return MessageType.CG_REQ_MYSTERY_SHOP_INFO;
	}

	@Override
	public String getTypeName() {
		return "CG_REQ_MYSTERY_SHOP_INFO";
	}

	@Override
	public void execute() {
		MysteryshopHandlerFactory.getHandler().handleReqMysteryShopInfo(getSession().getPlayer(), this);
	}
}
