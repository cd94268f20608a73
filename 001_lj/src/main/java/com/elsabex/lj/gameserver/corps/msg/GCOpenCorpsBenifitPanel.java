/*
 * Sends one benefit record to the client as a fixed sequence: a long corps id, then last week's
 * contribution and the canReceive value as ints. readImpl rebuilds a fresh CorpsBenifitInfo from
 * that sequence and writeImpl emits the same three fields in the same order, with no length or tag
 * on the wire.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.common.model.corps.CorpsBenifitInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 每周福利界面
 */
public class GCOpenCorpsBenifitPanel extends GCMessage {

	/** 福利信息 */
	private CorpsBenifitInfo corpsBenifitInfo;

	public GCOpenCorpsBenifitPanel() {
	}

	public GCOpenCorpsBenifitPanel(CorpsBenifitInfo corpsBenifitInfo) {
		this.corpsBenifitInfo = corpsBenifitInfo;
	}

	@Override
	protected boolean readImpl() {
		// A new info object is built on each read, so a decoded message does not share it with any
		// other message.
		CorpsBenifitInfo _corpsBenifitInfo = new CorpsBenifitInfo();
		long _corpsBenifitInfo_corpsId = readLong();
		_corpsBenifitInfo.setCorpsId(_corpsBenifitInfo_corpsId);
		int _corpsBenifitInfo_lastWeekContribution = readInteger();
		_corpsBenifitInfo.setLastWeekContribution(_corpsBenifitInfo_lastWeekContribution);
		int _corpsBenifitInfo_canReceive = readInteger();
		_corpsBenifitInfo.setCanReceive(_corpsBenifitInfo_canReceive);
		this.corpsBenifitInfo = _corpsBenifitInfo;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// corpsBenifitInfo must be set before writing; the default constructor leaves it null, and
		// this call would then throw a NullPointerException.
		writeLong(corpsBenifitInfo.getCorpsId());
		writeInteger(corpsBenifitInfo.getLastWeekContribution());
		writeInteger(corpsBenifitInfo.getCanReceive());
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_OPEN_CORPS_BENIFIT_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_OPEN_CORPS_BENIFIT_PANEL";
	}

	public CorpsBenifitInfo getCorpsBenifitInfo() {
		return corpsBenifitInfo;
	}

	public void setCorpsBenifitInfo(CorpsBenifitInfo corpsBenifitInfo) {
		this.corpsBenifitInfo = corpsBenifitInfo;
	}
}
