/*
 * Server message carrying one refreshed activity info under a function category: an int category
 * followed by the info's fields, using the shared GoodActivityInfoMessage helpers, with reading
 * and writing mirroring each other.
 */
package com.elsabex.lj.gameserver.goodactivity.msg;

import com.elsabex.lj.common.model.goodactivity.GoodActivityInfo;
import com.elsabex.lj.core.msg.MessageType;

/**
 * 更新一个精彩活动的信息
 */
public class GCGoodActivityUpdate extends GoodActivityInfoMessage {

	/** 功能大类 */
	private int funcType;

	private GoodActivityInfo activityInfo;

	public GCGoodActivityUpdate() {
	}

	public GCGoodActivityUpdate(int funcType, GoodActivityInfo activityInfo) {
		this.funcType = funcType;
		this.activityInfo = activityInfo;
	}

	@Override
	protected boolean readImpl() {
		funcType = readInteger();
		activityInfo = readActivityInfo();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(funcType);
		// activityInfo must be set before writing, because writeActivityInfo calls its getters
		// directly; the no-argument constructor leaves it null.
		writeActivityInfo(activityInfo);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_GOOD_ACTIVITY_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "GC_GOOD_ACTIVITY_UPDATE";
	}

	public int getFuncType() {
		return funcType;
	}

	public GoodActivityInfo getActivityInfo() {
		return activityInfo;
	}
}
