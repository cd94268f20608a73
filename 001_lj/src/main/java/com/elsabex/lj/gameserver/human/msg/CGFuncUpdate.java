/*
 * Client notice that a function changed, carrying one function type as an int. Execute forwards it
 * with the session's player to the human handler; this message does not check the type against the
 * function enum.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 功能变化更新
 */
public class CGFuncUpdate extends CGMessage {

	/** 功能类型 */
	private int funcType;

	public CGFuncUpdate() {
	}

	public CGFuncUpdate(int funcType) {
		this.funcType = funcType;
	}

	@Override
	protected boolean readImpl() {
		// One int makes up the whole body, and writeImpl must mirror this.
		funcType = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(funcType);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_FUNC_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "CG_FUNC_UPDATE";
	}

	public int getFuncType() {
		return funcType;
	}

	public void setFuncType(int funcType) {
		this.funcType = funcType;
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleFuncUpdate(getSession().getPlayer(), this);
	}
}
