/*
 * Client message in which a master claims a reward tier earned through one apprentice. The body is
 * a long apprentice id followed by an int tier id, and readImpl and writeImpl must keep that order
 * or the two fields would be misread. execute forwards the session's player and this message to
 * the shared overman handler.
 */
package com.elsabex.lj.gameserver.overman.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.overman.handler.OvermanHandlerFactory;

/**
 * 师傅领取某徒弟的奖励
 */
public class CGAddOvermanReward extends CGMessage {

	/** 徒弟角色id */
	private long lowermanCharId;
	/** 奖励档位 */
	private int rewardId;

	public CGAddOvermanReward() {
	}

	public CGAddOvermanReward(long lowermanCharId, int rewardId) {
		this.lowermanCharId = lowermanCharId;
		this.rewardId = rewardId;
	}

	@Override
	protected boolean readImpl() {
		// Both values are read into locals before either field is assigned, so a read that throws
		// leaves the fields unchanged.
		long _lowermanCharId = readLong();
		int _rewardId = readInteger();
		this.lowermanCharId = _lowermanCharId;
		this.rewardId = _rewardId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(lowermanCharId);
		writeInteger(rewardId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_ADD_OVERMAN_REWARD;
	}

	@Override
	public String getTypeName() {
		return "CG_ADD_OVERMAN_REWARD";
	}

	public long getLowermanCharId() {
		return lowermanCharId;
	}

	public void setLowermanCharId(long lowermanCharId) {
		this.lowermanCharId = lowermanCharId;
	}

	public int getRewardId() {
		return rewardId;
	}

	public void setRewardId(int rewardId) {
		this.rewardId = rewardId;
	}

	@Override
	public void execute() {
		OvermanHandlerFactory.getHandler().handleAddOvermanReward(getSession().getPlayer(), this);
	}
}
