/*
 * Carries a client request to collect the reward shared by a given lowerman, named by
 * lowermanCharId. readImpl and writeImpl encode it as a single long, and execute forwards the
 * session's player with this message to the handler from OvermanHandlerFactory.
 */
package com.elsabex.lj.gameserver.overman.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.overman.handler.OvermanHandlerFactory;

/**
 * 领取上级分享奖励
 * 
 * 
 */
public class CGGetOvermanReward extends CGMessage {

	/**
	 * Character id of the lowerman whose reward is claimed; it stays 0 when the message is built
	 * with the no-argument constructor and not yet read.
	 */
	private long lowermanCharId;

	public CGGetOvermanReward() {
	}

	public CGGetOvermanReward(long lowermanCharId) {
		this.lowermanCharId = lowermanCharId;
	}

	@Override
	protected boolean readImpl() {
		long lowermanCharId = readLong();
		this.lowermanCharId = lowermanCharId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(lowermanCharId);
		return true;
	}

	public short getType() {
		return MessageType.CG_GET_OVERMAN_REWARD;
	}

	public String getTypeName() {
		return "CG_GET_OVERMAN_REWARD";
	}

	public long getLowermanCharId() {
		return lowermanCharId;
	}

	public void setLowermanCharId(long lowermanCharId) {
		this.lowermanCharId = lowermanCharId;
	}

	@Override
	public void execute() {
		OvermanHandlerFactory.getHandler().handleGetOvermanReward(
				getSession().getPlayer(), this);

	}
}
