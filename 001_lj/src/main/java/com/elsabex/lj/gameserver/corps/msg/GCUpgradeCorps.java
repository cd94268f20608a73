/*
 * Tells the client that a corps building upgrade has finished. The message carries the building
 * type and a result code as two ints.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 军团建筑升级完成
 */
public class GCUpgradeCorps extends GCMessage {

	/** 建筑类型 */
	private int buildType;
	/** 结果 1成功 */
	private int result;

	public GCUpgradeCorps() {
	}

	public GCUpgradeCorps(int buildType, int result) {
		this.buildType = buildType;
		this.result = result;
	}

	@Override
	protected boolean readImpl() {
		// buildType precedes result on the wire, the same order writeImpl uses.
		int _buildType = readInteger();
		int _result = readInteger();
		this.buildType = _buildType;
		this.result = _result;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// Swapping these two writes would make the receiver read the result as the building type.
		writeInteger(buildType);
		writeInteger(result);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_UPGRADE_CORPS;
	}

	@Override
	public String getTypeName() {
		return "GC_UPGRADE_CORPS";
	}

	public int getBuildType() {
		return buildType;
	}

	public void setBuildType(int buildType) {
		this.buildType = buildType;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
