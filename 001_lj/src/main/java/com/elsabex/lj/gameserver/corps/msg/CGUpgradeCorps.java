/*
 * Asks to upgrade one corps building, chosen by an int building type; execute forwards the message
 * with the sending player to the corps handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 升级军团建筑
 */
public class CGUpgradeCorps extends CGMessage {

	/** 建筑类型 */
	private int buildType;

	public CGUpgradeCorps() {
	}

	public CGUpgradeCorps(int buildType) {
		this.buildType = buildType;
	}

	@Override
	protected boolean readImpl() {
		// A single int is the whole body each way; the type is stored unchecked, so an unknown
		// value reaches the handler as sent.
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
		return MessageType.CG_UPGRADE_CORPS;
	}

	@Override
	public String getTypeName() {
		return "CG_UPGRADE_CORPS";
	}

	public int getBuildType() {
		return buildType;
	}

	public void setBuildType(int buildType) {
		this.buildType = buildType;
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleUpgradeCorps(getSession().getPlayer(), this);
	}
}
