/*
 * Server message with the NVN rules: the required level and member count, then two string arrays
 * for reward display. Each array is sent as an unsigned-short count followed by its strings, the
 * reward list before the name list, and readImpl reads them back in the same order.
 */
package com.elsabex.lj.gameserver.nvn.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 讨伐规则，开放等级、人数要求和排名奖励展示
 */
public class GCNvnRule extends GCMessage {

	private int level;
	private int memberNum;
	private String[] showRewardList;
	/**
	 * Nothing here keeps the two arrays the same length; each one carries its own count on the
	 * wire.
	 */
	private String[] showRewardNameList;

	public GCNvnRule() {
	}

	public GCNvnRule(int level, int memberNum, String[] showRewardList, String[] showRewardNameList) {
		this.level = level;
		this.memberNum = memberNum;
		this.showRewardList = showRewardList;
		this.showRewardNameList = showRewardNameList;
	}

	@Override
	protected boolean readImpl() {
		this.level = readInteger();
		this.memberNum = readInteger();
		String[] _showRewardList = new String[readUnsignedShort()];
		for (int i = 0; i < _showRewardList.length; i++) {
			_showRewardList[i] = readString();
		}
		this.showRewardList = _showRewardList;
		// This count is read only after every string of the first array, so an empty first list
		// means its count is followed directly by this one.
		String[] _showRewardNameList = new String[readUnsignedShort()];
		for (int i = 0; i < _showRewardNameList.length; i++) {
			_showRewardNameList[i] = readString();
		}
		this.showRewardNameList = _showRewardNameList;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(this.level);
		writeInteger(this.memberNum);
		// Both arrays must be non-null when written, since their lengths are taken.
		writeShort(this.showRewardList.length);
		for (String v : this.showRewardList) {
			writeString(v);
		}
		writeShort(this.showRewardNameList.length);
		for (String v : this.showRewardNameList) {
			writeString(v);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_NVN_RULE;
	}

	@Override
	public String getTypeName() {
		return "GC_NVN_RULE";
	}

	public int getLevel() {
		return this.level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getMemberNum() {
		return this.memberNum;
	}

	public void setMemberNum(int memberNum) {
		this.memberNum = memberNum;
	}

	public String[] getShowRewardList() {
		return this.showRewardList;
	}

	public void setShowRewardList(String[] showRewardList) {
		this.showRewardList = showRewardList;
	}

	public String[] getShowRewardNameList() {
		return this.showRewardNameList;
	}

	public void setShowRewardNameList(String[] showRewardNameList) {
		this.showRewardNameList = showRewardNameList;
	}
}
