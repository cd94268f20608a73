/*
 * Server message listing the activity infos under one function category. It is encoded as an int
 * category, an unsigned-short count and then each info, written with the shared
 * GoodActivityInfoMessage helpers.
 */
package com.elsabex.lj.gameserver.goodactivity.msg;

import com.elsabex.lj.common.model.goodactivity.GoodActivityInfo;
import com.elsabex.lj.core.msg.MessageType;

/**
 * 某功能大类下的精彩活动列表
 */
public class GCGoodActivityList extends GoodActivityInfoMessage {

	/** 功能大类 */
	private int funcType;

	private GoodActivityInfo[] activityInfos;

	public GCGoodActivityList() {
	}

	public GCGoodActivityList(int funcType, GoodActivityInfo[] activityInfos) {
		this.funcType = funcType;
		this.activityInfos = activityInfos;
	}

	@Override
	protected boolean readImpl() {
		funcType = readInteger();
		// The count is read as unsigned, so lengths 0 to 65535 come through intact; a count of
		// zero gives an empty array, never null.
		activityInfos = new GoodActivityInfo[readUnsignedShort()];
		for (int i = 0; i < activityInfos.length; i++) {
			activityInfos[i] = readActivityInfo();
		}
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(funcType);
		// activityInfos must be set before writing, because a null array throws
		// NullPointerException on its length. The count is written as a short, so a reader only
		// gets it back for up to 65535 entries.
		writeShort(activityInfos.length);
		for (GoodActivityInfo info : activityInfos) {
			writeActivityInfo(info);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_GOOD_ACTIVITY_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_GOOD_ACTIVITY_LIST";
	}

	public int getFuncType() {
		return funcType;
	}

	public GoodActivityInfo[] getActivityInfos() {
		return activityInfos;
	}
}
