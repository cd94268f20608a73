/*
 * Server message listing a player's wings: an unsigned short count, then five integers per wing,
 * written from and read into WingInfo objects.
 */
package com.elsabex.lj.gameserver.wing.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;
import com.elsabex.lj.gameserver.wing.WingInfo;

/**
 * 翅膀面板：玩家的全部翅膀，每个翅膀依次为模板id、是否装备、等级、祝福值、战斗力
 */
public class GCWingPanel extends GCMessage {

	private WingInfo[] wingList;

	public GCWingPanel() {
	}

	@Override
	protected boolean readImpl() {
		// Java evaluates arguments left to right, so the five reads reach WingInfo's constructor
		// in wire order; that constructor's parameters must follow the order writeImpl uses.
		WingInfo[] _wingList = new WingInfo[readUnsignedShort()];
		for (int i = 0; i < _wingList.length; i++) {
			_wingList[i] = new WingInfo(readInteger(), readInteger(), readInteger(), readInteger(), readInteger());
		}
		this.wingList = _wingList;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// wingList must be set before writing, and since the count goes out as a short, the list
		// round-trips correctly only up to 65535 entries.
		writeShort(wingList.length);
		for (WingInfo info : wingList) {
			writeInteger(info.getTemplateId());
			writeInteger(info.getIsEquip());
			writeInteger(info.getWingLevel());
			writeInteger(info.getWingBless());
			writeInteger(info.getWingPower());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_WING_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_WING_PANEL";
	}

	public WingInfo[] getWingList() {
		return wingList;
	}

	public void setWingList(WingInfo[] wingList) {
		this.wingList = wingList;
	}
}
