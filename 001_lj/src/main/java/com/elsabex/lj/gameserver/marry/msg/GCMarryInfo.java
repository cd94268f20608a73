/*
 * Server message describing the current marriage as husband and wife character ids plus their
 * names, written as two longs then two strings.
 */
package com.elsabex.lj.gameserver.marry.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 当前婚姻情况, 单身或离婚倒计时中名字为空
 */
public class GCMarryInfo extends GCMessage {

	/** 丈夫角色id */
	private long husband;
	/** 妻子角色id */
	private long wife;
	/** 丈夫名字 */
	private String husbandName;
	/** 妻子名字 */
	private String wifeName;

	public GCMarryInfo() {
	}

	/**
	 * Ids and names are separate arguments; nothing here checks that a name belongs to its id.
	 */
	public GCMarryInfo(long husband, long wife, String husbandName, String wifeName) {
		this.husband = husband;
		this.wife = wife;
		this.husbandName = husbandName;
		this.wifeName = wifeName;
	}

	@Override
	protected boolean readImpl() {
		// All four values are read into locals and only then assigned, so the fields change
		// together after every read has returned.
		long _husband = readLong();
		long _wife = readLong();
		String _husbandName = readString();
		String _wifeName = readString();
		this.husband = _husband;
		this.wife = _wife;
		this.husbandName = _husbandName;
		this.wifeName = _wifeName;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// The order husband, wife, husbandName, wifeName must match readImpl, with both longs
		// before both strings.
		writeLong(husband);
		writeLong(wife);
		writeString(husbandName);
		writeString(wifeName);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_MARRY_INFO;
	}

	@Override
	public String getTypeName() {
		return "GC_MARRY_INFO";
	}

	public long getHusband() {
		return husband;
	}

	public void setHusband(long husband) {
		this.husband = husband;
	}

	public long getWife() {
		return wife;
	}

	public void setWife(long wife) {
		this.wife = wife;
	}

	public String getHusbandName() {
		return husbandName;
	}

	public void setHusbandName(String husbandName) {
		this.husbandName = husbandName;
	}

	public String getWifeName() {
		return wifeName;
	}

	public void setWifeName(String wifeName) {
		this.wifeName = wifeName;
	}
}
