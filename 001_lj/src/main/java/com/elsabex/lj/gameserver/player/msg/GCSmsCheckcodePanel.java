/*
 * Server reply describing the SMS check panel: the phone and QQ strings, followed by the checked
 * and rewardGot ints. writeImpl encodes them in that order and readImpl restores them in the same
 * order.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 短信验证面板：绑定的手机、QQ号码，是否已验证，是否已领取验证奖励
 */
public class GCSmsCheckcodePanel extends GCMessage {

	/** 已验证的手机号码 */
	private String phoneNum;
	/** 已验证时填的QQ号码 */
	private String qqNum;
	/** 是否已验证 0否 1是 */
	private int checked;
	/** 是否已领取验证奖励 0否 1是 */
	private int rewardGot;

	/**
	 * This class has no setters, so its fields are set only by the four-argument constructor or by
	 * readImpl. The no-argument form leaves both strings null and both flags 0.
	 */
	public GCSmsCheckcodePanel() {
	}

	public GCSmsCheckcodePanel(String phoneNum, String qqNum, int checked, int rewardGot) {
		this.phoneNum = phoneNum;
		this.qqNum = qqNum;
		this.checked = checked;
		this.rewardGot = rewardGot;
	}

	@Override
	protected boolean readImpl() {
		phoneNum = readString();
		qqNum = readString();
		checked = readInteger();
		rewardGot = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(phoneNum);
		writeString(qqNum);
		writeInteger(checked);
		writeInteger(rewardGot);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_SMS_CHECKCODE_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_SMS_CHECKCODE_PANEL";
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public String getQqNum() {
		return qqNum;
	}

	public int getChecked() {
		return checked;
	}

	public int getRewardGot() {
		return rewardGot;
	}
}
