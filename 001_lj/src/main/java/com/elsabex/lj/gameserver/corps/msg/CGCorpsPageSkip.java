/*
 * Carries a country and a page number from the client as two ints in that order. execute forwards
 * the message, with the session's player, to the corps handler's handleCorpsPageSkip.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

public class CGCorpsPageSkip extends CGMessage {
	/**
	 * 国家
	 */
	private int country;
	/**
	 * 页数
	 */
	private int page;

	public CGCorpsPageSkip() {
	}

	public CGCorpsPageSkip(int country, int page) {
		super();
		this.country = country;
		this.page = page;
	}

	@Override
	protected boolean readImpl() {
		// Country is read before page, to match writeImpl. Both values pass through unchecked, so
		// a zero or negative page reaches the handler as sent.
		int _country = readInteger();
		int _page = readInteger();
		this.country = _country;
		this.page = _page;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(country);
		writeInteger(page);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CORPS_PAGE_SKIP;
	}

	@Override
	public String getTypeName() {
		return "CG_CORPS_PAGE_SKIP";
	}

	public int getCountry() {
		return country;
	}

	public void setCountry(int country) {
		this.country = country;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleCorpsPageSkip(
				getSession().getPlayer(), this);
	}
}
