/*
 * Client request for a one-step corps application carrying a single page number; execute forwards
 * it, with the sending player, to the corps handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 一键申请军团
 */
public class CGCorpsQuickApply extends CGMessage {

	/** 当前页 */
	private int page;

	public CGCorpsQuickApply() {
	}

	public CGCorpsQuickApply(int page) {
		this.page = page;
	}

	@Override
	protected boolean readImpl() {
		// The page is one int in both directions and is taken as sent, with no range check, so
		// zero or negative values reach the handler unchanged.
		int _page = readInteger();
		this.page = _page;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(page);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CORPS_QUICK_APPLY;
	}

	@Override
	public String getTypeName() {
		return "CG_CORPS_QUICK_APPLY";
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleCorpsQuickApply(getSession().getPlayer(), this);
	}
}
