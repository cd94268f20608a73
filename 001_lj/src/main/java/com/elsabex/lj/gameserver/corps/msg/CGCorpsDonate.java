/*
 * Carries a single donation count from the client, read and written as one int. execute hands it,
 * with the session's player, to the corps handler's handleCorpsDonate.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 军团捐赠
 */
public class CGCorpsDonate extends CGMessage {

	/** 捐赠数量 */
	private int num;

	public CGCorpsDonate() {

	}

	public CGCorpsDonate(int num) {
		super();
		this.num = num;
	}

	@Override
	protected boolean readImpl() {
		// No range check is made here, so a zero or negative count reaches the handler exactly as
		// sent.
		int _num = readInteger();
		this.num = _num;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(num);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CORPS_DONATE;
	}

	@Override
	public String getTypeName() {
		return "CG_CORPS_DONATE";
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleCorpsDonate(
				getSession().getPlayer(), this);
	}

}
