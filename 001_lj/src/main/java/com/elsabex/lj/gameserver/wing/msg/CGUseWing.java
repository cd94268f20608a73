/*
 * Client request that names the wing template id to equip. The single integer is read and written
 * in the same position, and execute forwards the session's player and this message to the shared
 * wing handler's use method.
 */
package com.elsabex.lj.gameserver.wing.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.wing.handler.WingHandlerFactory;

/**
 * 装备翅膀
 */
public class CGUseWing extends CGMessage {

	/** 翅膀模板id */
	private int templateId;

	public CGUseWing() {
	}

	public CGUseWing(int templateId) {
		this.templateId = templateId;
	}

	@Override
	protected boolean readImpl() {
		// readImpl and writeImpl agree on one integer, and any added field needs the same order in
		// both.
		int _templateId = readInteger();
		this.templateId = _templateId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(templateId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_USE_WING;
	}

	@Override
	public String getTypeName() {
		return "CG_USE_WING";
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	@Override
	public void execute() {
		WingHandlerFactory.getHandler().handleUseWing(getSession().getPlayer(), this);
	}
}
