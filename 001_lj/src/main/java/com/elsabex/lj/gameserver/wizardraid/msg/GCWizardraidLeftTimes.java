/*
 * Server message carrying one integer, the remaining free count, with no execute step.
 */
package com.elsabex.lj.gameserver.wizardraid.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 获得剩余次数信息
 * 
 */
public class GCWizardraidLeftTimes extends GCMessage {

	// 剩余免费次数
	private int leftFreeTimes;

	/**
	 * The empty constructor leaves leftFreeTimes at 0 until readImpl or the setter fills it.
	 */
	public GCWizardraidLeftTimes() {

	}

	public GCWizardraidLeftTimes(int leftFreeTimes) {
		this.leftFreeTimes = leftFreeTimes;
	}

	@Override
	protected boolean readImpl() {
		// Single integer each way; readImpl and writeImpl must keep the same layout.
		leftFreeTimes = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(leftFreeTimes);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_WIZARDRAID_LEFT_TIMES;
	}

	@Override
	public String getTypeName() {
		return "GC_WIZARDRAID_LEFT_TIMES";
	}

	public int getLeftFreeTimes() {
		return leftFreeTimes;
	}

	public void setLeftFreeTimes(int leftFreeTimes) {
		this.leftFreeTimes = leftFreeTimes;
	}

}
