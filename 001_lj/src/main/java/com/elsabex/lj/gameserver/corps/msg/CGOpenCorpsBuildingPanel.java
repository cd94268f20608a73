/*
 * Opens the panel of one corps building, chosen by an int building type; execute passes the
 * message and the sending player to the corps handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 打开军团建筑界面
 */
public class CGOpenCorpsBuildingPanel extends CGMessage {

	/** 建筑类型 */
	private int buildType;

	public CGOpenCorpsBuildingPanel() {
	}

	public CGOpenCorpsBuildingPanel(int buildType) {
		this.buildType = buildType;
	}

	@Override
	protected boolean readImpl() {
		// The building type is one int in both directions and is kept as sent; nothing here limits
		// it to known types.
		int _buildType = readInteger();
		this.buildType = _buildType;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(buildType);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_OPEN_CORPS_BUILDING_PANEL;
	}

	@Override
	public String getTypeName() {
		return "CG_OPEN_CORPS_BUILDING_PANEL";
	}

	public int getBuildType() {
		return buildType;
	}

	public void setBuildType(int buildType) {
		this.buildType = buildType;
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleOpenCorpsBuildingPanel(getSession().getPlayer(), this);
	}
}
