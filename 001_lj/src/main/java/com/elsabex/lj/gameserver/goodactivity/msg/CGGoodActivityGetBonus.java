/*
 * Client request to claim one target's reward. The body is a long activity id followed by an int
 * bonus index, read and written in that same order, and execute hands the decoded message, with
 * the session's player, to the shared handler.
 */
package com.elsabex.lj.gameserver.goodactivity.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.goodactivity.handler.GoodactivityHandlerFactory;

/**
 * 领取精彩活动目标的奖励
 */
public class CGGoodActivityGetBonus extends CGMessage {

	/** 活动id */
	private long activityId;
	/** 目标id */
	private int bonusIndex;

	public CGGoodActivityGetBonus() {
	}

	public CGGoodActivityGetBonus(long activityId, int bonusIndex) {
		this.activityId = activityId;
		this.bonusIndex = bonusIndex;
	}

	@Override
	protected boolean readImpl() {
		// The read order must match writeImpl and the client's encoding; swapping the two reads
		// would garble both values.
		activityId = readLong();
		bonusIndex = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(activityId);
		writeInteger(bonusIndex);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_GOOD_ACTIVITY_GET_BONUS;
	}

	@Override
	public String getTypeName() {
		return "CG_GOOD_ACTIVITY_GET_BONUS";
	}

	public long getActivityId() {
		return activityId;
	}

	public void setActivityId(long activityId) {
		this.activityId = activityId;
	}

	public int getBonusIndex() {
		return bonusIndex;
	}

	public void setBonusIndex(int bonusIndex) {
		this.bonusIndex = bonusIndex;
	}

	@Override
	public void execute() {
		// The session's player may be null; the handler treats that case as a no-op.
		GoodactivityHandlerFactory.getHandler().handleGoodActivityGetBonus(getSession().getPlayer(), this);
	}
}
