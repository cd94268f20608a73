/*
 * Client submission of an SMS check code, together with the phone and QQ numbers it applies to.
 * The three strings travel as phoneNum, qqNum, checkcode in both readImpl and writeImpl. execute
 * passes the decoded message, with the session's player, to handleCheckSmsCheckcode.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * 校验短信验证码
 */
public class CGCheckSmsCheckcode extends CGMessage {

	/** 手机号码 */
	private String phoneNum;

	/** QQ号码 */
	private String qqNum;

	/** 短信验证码 */
	private String checkcode;

	public CGCheckSmsCheckcode() {
	}

	public CGCheckSmsCheckcode(String phoneNum, String qqNum, String checkcode) {
		this.phoneNum = phoneNum;
		this.qqNum = qqNum;
		this.checkcode = checkcode;
	}

	@Override
	protected boolean readImpl() {
		// All three fields are strings, so if writeImpl used a different order, decoding would not
		// fail but would silently move the phone number into another field. Keep both methods in
		// the same order.
		phoneNum = readString();
		qqNum = readString();
		checkcode = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(phoneNum);
		writeString(qqNum);
		writeString(checkcode);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CHECK_SMS_CHECKCODE;
	}

	@Override
	public String getTypeName() {
		return "CG_CHECK_SMS_CHECKCODE";
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public String getQqNum() {
		return qqNum;
	}

	public void setQqNum(String qqNum) {
		this.qqNum = qqNum;
	}

	public String getCheckcode() {
		return checkcode;
	}

	public void setCheckcode(String checkcode) {
		this.checkcode = checkcode;
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handleCheckSmsCheckcode(getSession().getPlayer(), this);
	}
}
