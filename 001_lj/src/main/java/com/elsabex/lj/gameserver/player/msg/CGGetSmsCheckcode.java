/*
 * Request for an SMS check code for one phone number, which is the only field and is encoded as a
 * single string. execute forwards the decoded message, with the session's player, to
 * handleGetSmsCheckcode.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * 请求短信验证码
 */
public class CGGetSmsCheckcode extends CGMessage {

	/** 手机号码 */
	private String phoneNum;

	public CGGetSmsCheckcode() {
	}

	public CGGetSmsCheckcode(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	@Override
	protected boolean readImpl() {
		// readImpl always returns true, so a malformed phone number passes decoding and has to be
		// caught by the handler.
		phoneNum = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(phoneNum);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_GET_SMS_CHECKCODE;
	}

	@Override
	public String getTypeName() {
		return "CG_GET_SMS_CHECKCODE";
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handleGetSmsCheckcode(getSession().getPlayer(), this);
	}
}
