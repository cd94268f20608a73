/*
 * Requests the corps war ranking; the message has no fields, so both read and write succeed
 * without touching the stream and the type code alone identifies it before execute hands it to the
 * corps handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 请求军团战排行
 */
public class CGCorpswarRankList extends CGMessage {

	public CGCorpswarRankList() {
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
		return MessageType.CG_CORPSWAR_RANK_LIST;
	}

	@Override
	public String getTypeName() {
		return "CG_CORPSWAR_RANK_LIST";
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleCorpswarRankList(getSession().getPlayer(), this);
	}
}
