/*
 * Client request to redeem a code that is sent as one string. Execute hands the message and the
 * session's player to the human handler; this class checks neither the format nor the length of
 * the code.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 激活码兑换
 */
public class CGChannelExchange extends CGMessage {

	/** 激活码 */
	private String code;

	public CGChannelExchange() {
	}

	public CGChannelExchange(String code) {
		this.code = code;
	}

	@Override
	protected boolean readImpl() {
		// The code is the only field, so the wire layout is a single string read matched by a
		// single string write.
		code = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(code);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CHANNEL_EXCHANGE;
	}

	@Override
	public String getTypeName() {
		return "CG_CHANNEL_EXCHANGE";
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleChannelExchange(getSession().getPlayer(), this);
	}
}
