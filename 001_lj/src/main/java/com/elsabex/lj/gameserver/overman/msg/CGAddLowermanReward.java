/*
 * Client message in which an apprentice claims a reward tier. Its body is one integer tier id,
 * read and written in the same position, and execute passes the session's player and this message
 * to the shared overman handler.
 */
package com.elsabex.lj.gameserver.overman.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.overman.handler.OvermanHandlerFactory;

/**
 * 徒弟领取奖励
 */
public class CGAddLowermanReward extends CGMessage {

	/** 奖励档位 */
	private int rewardId;

	public CGAddLowermanReward() {
	}

	public CGAddLowermanReward(int rewardId) {
		this.rewardId = rewardId;
	}

	@Override
	protected boolean readImpl() {
		// Exactly one int is consumed; no range check is made here, so any tier id reaches the
		// handler.
		int _rewardId = readInteger();
		this.rewardId = _rewardId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(rewardId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_ADD_LOWERMAN_REWARD;
	}

	@Override
	public String getTypeName() {
		return "CG_ADD_LOWERMAN_REWARD";
	}

	public int getRewardId() {
		return rewardId;
	}

	public void setRewardId(int rewardId) {
		this.rewardId = rewardId;
	}

	@Override
	public void execute() {
		OvermanHandlerFactory.getHandler().handleAddLowermanReward(getSession().getPlayer(), this);
	}
}
