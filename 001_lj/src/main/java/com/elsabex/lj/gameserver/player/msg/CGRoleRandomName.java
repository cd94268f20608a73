/*
 * Request for a random role name for a given sex, sent as one integer. execute forwards the
 * decoded message, with the session's player, to handleRoleRandomName.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * 请求随机角色名
 */
public class CGRoleRandomName extends CGMessage {

	/** 性别 */
	private int sex;

	public CGRoleRandomName() {
	}

	public CGRoleRandomName(int sex) {
		this.sex = sex;
	}

	@Override
	protected boolean readImpl() {
		// Sex is decoded as a plain int with no range check in this class, so any value reaches
		// the handler.
		sex = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(sex);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_ROLE_RANDOM_NAME;
	}

	@Override
	public String getTypeName() {
		return "CG_ROLE_RANDOM_NAME";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handleRoleRandomName(getSession().getPlayer(), this);
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}
}
