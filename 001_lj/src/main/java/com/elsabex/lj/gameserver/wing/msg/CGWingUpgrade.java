/*
 * Client request to upgrade a wing, carrying its template id and an upgrade type, both sent as
 * integers in that order. execute forwards the session's player and this message to the shared
 * handler, which checks that the wing is owned before calling the wing service.
 */
package com.elsabex.lj.gameserver.wing.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.wing.handler.WingHandlerFactory;

/**
 * 翅膀升阶
 */
public class CGWingUpgrade extends CGMessage {

	/** 翅膀模板id */
	private int templateId;
	/** 升阶类型：1一个，2全部 */
	private int upgradeType;

	public CGWingUpgrade() {
	}

	public CGWingUpgrade(int templateId, int upgradeType) {
		this.templateId = templateId;
		this.upgradeType = upgradeType;
	}

	@Override
	protected boolean readImpl() {
		// The template id comes first and the upgrade type second; writeImpl and the sender must
		// keep that order, or the two values swap.
		int _templateId = readInteger();
		int _upgradeType = readInteger();
		this.templateId = _templateId;
		this.upgradeType = _upgradeType;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(templateId);
		writeInteger(upgradeType);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_WING_UPGRADE;
	}

	@Override
	public String getTypeName() {
		return "CG_WING_UPGRADE";
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public int getUpgradeType() {
		return upgradeType;
	}

	public void setUpgradeType(int upgradeType) {
		this.upgradeType = upgradeType;
	}

	@Override
	public void execute() {
		WingHandlerFactory.getHandler().handleWingUpgrade(getSession().getPlayer(), this);
	}
}
