/*
 * Role creation request holding the chosen name and a template id. The name is encoded as a
 * string, followed by the id as an integer. execute forwards the message, with the session's
 * player, to handleCreateRole.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * 创建角色
 */
public class CGCreateRole extends CGMessage {

	/** 角色名 */
	private String name;

	/** 选择的宠物模板id */
	private int templateId;

	public CGCreateRole() {
	}

	public CGCreateRole(String name, int templateId) {
		this.name = name;
		this.templateId = templateId;
	}

	@Override
	protected boolean readImpl() {
		name = readString();
		// templateId is read after name, matching writeImpl. readImpl reports success whatever the
		// value, so any range check is left to the handler.
		templateId = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(name);
		writeInteger(templateId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CREATE_ROLE;
	}

	@Override
	public String getTypeName() {
		return "CG_CREATE_ROLE";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handleCreateRole(getSession().getPlayer(), this);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}
}
