/*
 * Client request to collect the offline reward for one function type, sent as a single int.
 * Execute forwards it with the session's player to the human handler; the message does not check
 * the type.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 领取离线奖励
 */
public class CGOfflinerewardGet extends CGMessage {

	/** 功能类型 */
	private int funcTypeId;

	public CGOfflinerewardGet() {
	}

	public CGOfflinerewardGet(int funcTypeId) {
		this.funcTypeId = funcTypeId;
	}

	@Override
	protected boolean readImpl() {
		// The function type is the only field and is read as one int, matching writeImpl.
		funcTypeId = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(funcTypeId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_OFFLINEREWARD_GET;
	}

	@Override
	public String getTypeName() {
		return "CG_OFFLINEREWARD_GET";
	}

	public int getFuncTypeId() {
		return funcTypeId;
	}

	public void setFuncTypeId(int funcTypeId) {
		this.funcTypeId = funcTypeId;
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleOfflinerewardGet(getSession().getPlayer(), this);
	}
}
