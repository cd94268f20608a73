/*
 * Sends one building record for the corps building panel: corps id, building type, building level
 * and upgrade countdown, written as long, int, int, long. readImpl builds a new CorpsBuildingInfo
 * from those four values in that exact order and writeImpl mirrors it, so a field added to one
 * side must be added at the same place on the other.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.common.model.corps.CorpsBuildingInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 军团建筑界面
 */
public class GCOpenCorpsBuildingPanel extends GCMessage {

	/** 建筑信息 */
	private CorpsBuildingInfo corpsBuildingInfo;

	public GCOpenCorpsBuildingPanel() {
	}

	public GCOpenCorpsBuildingPanel(CorpsBuildingInfo corpsBuildingInfo) {
		this.corpsBuildingInfo = corpsBuildingInfo;
	}

	@Override
	protected boolean readImpl() {
		CorpsBuildingInfo _corpsBuildingInfo = new CorpsBuildingInfo();
		long _corpsBuildingInfo_corpsId = readLong();
		_corpsBuildingInfo.setCorpsId(_corpsBuildingInfo_corpsId);
		int _corpsBuildingInfo_buildType = readInteger();
		_corpsBuildingInfo.setBuildType(_corpsBuildingInfo_buildType);
		int _corpsBuildingInfo_buildingLevel = readInteger();
		_corpsBuildingInfo.setBuildingLevel(_corpsBuildingInfo_buildingLevel);
		// The countdown travels as a long like the corps id, so the two 64-bit reads must stay
		// first and last to keep the two int fields aligned between them.
		long _corpsBuildingInfo_upgradeCountDownTime = readLong();
		_corpsBuildingInfo.setUpgradeCountDownTime(_corpsBuildingInfo_upgradeCountDownTime);
		this.corpsBuildingInfo = _corpsBuildingInfo;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// corpsBuildingInfo must be non-null before writing, since the default constructor leaves
		// it unset.
		writeLong(corpsBuildingInfo.getCorpsId());
		writeInteger(corpsBuildingInfo.getBuildType());
		writeInteger(corpsBuildingInfo.getBuildingLevel());
		writeLong(corpsBuildingInfo.getUpgradeCountDownTime());
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_OPEN_CORPS_BUILDING_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_OPEN_CORPS_BUILDING_PANEL";
	}

	public CorpsBuildingInfo getCorpsBuildingInfo() {
		return corpsBuildingInfo;
	}

	public void setCorpsBuildingInfo(CorpsBuildingInfo corpsBuildingInfo) {
		this.corpsBuildingInfo = corpsBuildingInfo;
	}
}
