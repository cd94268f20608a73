/*
 * Carries the result of a cdkey check for one character: whether the key may be used, the reward
 * text and a failure code. readImpl and writeImpl handle the four fields in one fixed order, long,
 * int, string, int, so the sending and receiving sides must keep that order in step.
 */
package com.elsabex.lj.gameserver.acrossserver.cdkeyworld.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.acrossserver.msg.WGMessage;

/**
 * WG_CDKEY_CHECK_RESULT_MSG
 */
public class WGCdkeyCheckResultMsg extends WGMessage {
	
	/** 用户的角色id*/
	private long charUUId;
	/** 0不可用；1可用 */
	private int canUse;
	/** 奖励内容，多个奖励用逗号隔开 */
	private String rewardStr;
	/** 此cdkey不可用的原因;1:参数不对；2，请检查自己输入的cdkey是否有误；3：非原本服务器角色，不可兑换 */
	private int failReason;

	public WGCdkeyCheckResultMsg() {
	}

	/**
	 * canUse and failReason are stored as given with no range check, so any int value can be sent.
	 */
	public WGCdkeyCheckResultMsg(long charUUId, int canUse, String rewardStr, int failReason) {
		this.charUUId = charUUId;
		this.canUse = canUse;
		this.rewardStr = rewardStr;
		this.failReason = failReason;
	}

	@Override
	protected boolean readImpl() {
		// Each read matches the writeImpl call at the same position; swapping two of them would
		// misread the int and string fields.
		long _charUUId = readLong();
		int _canUse = readInteger();
		String _rewardStr = readString();
		int _failReason = readInteger();
		
		this.charUUId = _charUUId;
		this.canUse = _canUse;
		this.rewardStr = _rewardStr;
		this.failReason = _failReason;
		
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(charUUId);
		writeInteger(canUse);
		writeString(rewardStr);
		writeInteger(failReason);
		
		return true;
	}

	@Override
	public short getType() {
		return MessageType.WG_CDKEY_CHECK_RESULT_MSG;
	}

	@Override
	public String getTypeName() {
		return "WG_CDKEY_CHECK_RESULT_MSG";
	}

	public long getCharUUId() {
		return charUUId;
	}

	public void setCharUUId(long charUUId) {
		this.charUUId = charUUId;
	}

	public int getCanUse() {
		return canUse;
	}

	public void setCanUse(int canUse) {
		this.canUse = canUse;
	}

	public String getRewardStr() {
		return rewardStr;
	}

	public void setRewardStr(String rewardStr) {
		this.rewardStr = rewardStr;
	}

	public int getFailReason() {
		return failReason;
	}

	public void setFailReason(int failReason) {
		this.failReason = failReason;
	}

}
