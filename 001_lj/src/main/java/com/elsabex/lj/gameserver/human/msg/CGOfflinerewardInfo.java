/*
 * Client query for offline reward details of one function type, sent as a single int. Execute
 * forwards it with the session's player to the human handler, with no check on the value here.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 离线奖励信息
 */
public class CGOfflinerewardInfo extends CGMessage {

	/** 功能类型 */
	private int funcTypeId;

	public CGOfflinerewardInfo() {
	}

	public CGOfflinerewardInfo(int funcTypeId) {
		this.funcTypeId = funcTypeId;
	}

	@Override
	protected boolean readImpl() {
		// The single int read here must match the single int writeImpl writes.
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
		return MessageType.CG_OFFLINEREWARD_INFO;
	}

	@Override
	public String getTypeName() {
		return "CG_OFFLINEREWARD_INFO";
	}

	public int getFuncTypeId() {
		return funcTypeId;
	}

	public void setFuncTypeId(int funcTypeId) {
		this.funcTypeId = funcTypeId;
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleOfflinerewardInfo(getSession().getPlayer(), this);
	}
}
