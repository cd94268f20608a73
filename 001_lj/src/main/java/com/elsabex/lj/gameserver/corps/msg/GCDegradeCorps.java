/*
 * Reports a corps downgrade by bundling a DetailCorpsInfo and a CorpsBuildingInfo into one
 * message. writeImpl emits the eleven corps fields followed directly by the four building fields,
 * with no count or separator between the two objects. readImpl consumes them in the same order to
 * build two new objects. Because only position marks where one object ends, a field added to one
 * block must be added at the same spot in both methods.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.common.model.corps.CorpsBuildingInfo;
import com.elsabex.lj.common.model.corps.DetailCorpsInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 军团降级
 */
public class GCDegradeCorps extends GCMessage {

	/** 军团详细信息 */
	private DetailCorpsInfo detailCorpsInfo;
	/** 建筑信息 */
	private CorpsBuildingInfo corpsBuildingInfo;

	/**
	 * Leaves both objects null; writeImpl dereferences both, so they need to be set first.
	 */
	public GCDegradeCorps() {
	}

	public GCDegradeCorps(DetailCorpsInfo detailCorpsInfo, CorpsBuildingInfo corpsBuildingInfo) {
		this.detailCorpsInfo = detailCorpsInfo;
		this.corpsBuildingInfo = corpsBuildingInfo;
	}

	@Override
	protected boolean readImpl() {
		// The corps block is read first and ends with disbandConfirmDate; each value goes into a
		// new DetailCorpsInfo.
		DetailCorpsInfo _detailCorpsInfo = new DetailCorpsInfo();
		long _detailCorpsInfo_corpsId = readLong();
		_detailCorpsInfo.setCorpsId(_detailCorpsInfo_corpsId);
		String _detailCorpsInfo_name = readString();
		_detailCorpsInfo.setName(_detailCorpsInfo_name);
		int _detailCorpsInfo_level = readInteger();
		_detailCorpsInfo.setLevel(_detailCorpsInfo_level);
		long _detailCorpsInfo_currExp = readLong();
		_detailCorpsInfo.setCurrExp(_detailCorpsInfo_currExp);
		long _detailCorpsInfo_currFund = readLong();
		_detailCorpsInfo.setCurrFund(_detailCorpsInfo_currFund);
		// hasNextLevel travels as a 32-bit int, not a boolean, so it is handled as a numeric flag.
		int _detailCorpsInfo_hasNextLevel = readInteger();
		_detailCorpsInfo.setHasNextLevel(_detailCorpsInfo_hasNextLevel);
		String _detailCorpsInfo_presidentName = readString();
		_detailCorpsInfo.setPresidentName(_detailCorpsInfo_presidentName);
		int _detailCorpsInfo_currMemNum = readInteger();
		_detailCorpsInfo.setCurrMemNum(_detailCorpsInfo_currMemNum);
		int _detailCorpsInfo_rank = readInteger();
		_detailCorpsInfo.setRank(_detailCorpsInfo_rank);
		String _detailCorpsInfo_notice = readString();
		_detailCorpsInfo.setNotice(_detailCorpsInfo_notice);
		long _detailCorpsInfo_disbandConfirmDate = readLong();
		_detailCorpsInfo.setDisbandConfirmDate(_detailCorpsInfo_disbandConfirmDate);
		// The building block starts right after disbandConfirmDate and carries its own corpsId,
		// read separately from the one in the corps block.
		CorpsBuildingInfo _corpsBuildingInfo = new CorpsBuildingInfo();
		long _corpsBuildingInfo_corpsId = readLong();
		_corpsBuildingInfo.setCorpsId(_corpsBuildingInfo_corpsId);
		int _corpsBuildingInfo_buildType = readInteger();
		_corpsBuildingInfo.setBuildType(_corpsBuildingInfo_buildType);
		int _corpsBuildingInfo_buildingLevel = readInteger();
		_corpsBuildingInfo.setBuildingLevel(_corpsBuildingInfo_buildingLevel);
		long _corpsBuildingInfo_upgradeCountDownTime = readLong();
		_corpsBuildingInfo.setUpgradeCountDownTime(_corpsBuildingInfo_upgradeCountDownTime);
		// Both fields are assigned only after all fifteen values have been read.
		this.detailCorpsInfo = _detailCorpsInfo;
		this.corpsBuildingInfo = _corpsBuildingInfo;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(detailCorpsInfo.getCorpsId());
		writeString(detailCorpsInfo.getName());
		writeInteger(detailCorpsInfo.getLevel());
		writeLong(detailCorpsInfo.getCurrExp());
		writeLong(detailCorpsInfo.getCurrFund());
		writeInteger(detailCorpsInfo.getHasNextLevel());
		writeString(detailCorpsInfo.getPresidentName());
		writeInteger(detailCorpsInfo.getCurrMemNum());
		writeInteger(detailCorpsInfo.getRank());
		writeString(detailCorpsInfo.getNotice());
		writeLong(detailCorpsInfo.getDisbandConfirmDate());
		// The building's corpsId is written from corpsBuildingInfo, not taken from
		// detailCorpsInfo, so the two values are sent independently.
		writeLong(corpsBuildingInfo.getCorpsId());
		writeInteger(corpsBuildingInfo.getBuildType());
		writeInteger(corpsBuildingInfo.getBuildingLevel());
		writeLong(corpsBuildingInfo.getUpgradeCountDownTime());
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_DEGRADE_CORPS;
	}

	@Override
	public String getTypeName() {
		return "GC_DEGRADE_CORPS";
	}

	public DetailCorpsInfo getDetailCorpsInfo() {
		return detailCorpsInfo;
	}

	public void setDetailCorpsInfo(DetailCorpsInfo detailCorpsInfo) {
		this.detailCorpsInfo = detailCorpsInfo;
	}

	public CorpsBuildingInfo getCorpsBuildingInfo() {
		return corpsBuildingInfo;
	}

	public void setCorpsBuildingInfo(CorpsBuildingInfo corpsBuildingInfo) {
		this.corpsBuildingInfo = corpsBuildingInfo;
	}
}
