/*
 * Request to open the weekly benefit panel with an empty body: the type code is the whole payload,
 * both serialization hooks are no-ops, and execute forwards the sending player to the corps
 * handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 打开每周福利界面
 */
public class CGOpenCorpsBenifitPanel extends CGMessage {

	public CGOpenCorpsBenifitPanel() {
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
		return MessageType.CG_OPEN_CORPS_BENIFIT_PANEL;
	}

	@Override
	public String getTypeName() {
		return "CG_OPEN_CORPS_BENIFIT_PANEL";
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleOpenCorpsBenifitPanel(getSession().getPlayer(), this);
	}
}
