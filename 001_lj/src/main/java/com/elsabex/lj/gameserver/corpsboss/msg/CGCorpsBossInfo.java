/*
 * Client request for corps boss info with an empty body. readImpl and writeImpl consume and emit
 * nothing, and execute hands the session's player and this message to the corps boss handler.
 */
package com.elsabex.lj.gameserver.corpsboss.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corpsboss.handler.CorpsbossHandlerFactory;

/**
 * 请求军团boss信息
 */
public class CGCorpsBossInfo extends CGMessage {

	public CGCorpsBossInfo() {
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
		return MessageType.CG_CORPS_BOSS_INFO;
	}

	@Override
	public String getTypeName() {
		return "CG_CORPS_BOSS_INFO";
	}

	@Override
	public void execute() {
		CorpsbossHandlerFactory.getHandler().handleCorpsBossInfo(getSession().getPlayer(), this);
	}
}
