/*
 * Client click on one activity. Its body is a single integer activityId, read and written with one
 * matching readInteger/writeInteger pair, and execute forwards the player and the message to the
 * handler's handleClickAcitvity.
 */
package com.elsabex.lj.gameserver.activity.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.activity.handler.ActivityHandlerFactory;
import com.elsabex.lj.gameserver.common.msg.CGMessage;

/**
 * 点击活动
 */
public class CGClickAcitvity extends CGMessage {

	/** 活动id */
	private int activityId;

	public CGClickAcitvity() {
	}

	public CGClickAcitvity(int activityId) {
		this.activityId = activityId;
	}

	@Override
	protected boolean readImpl() {
		// No range check is made here, so an unknown activity id reaches the handler exactly as it
		// was sent.
		activityId = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(activityId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CLICK_ACITVITY;
	}

	@Override
	public String getTypeName() {
		return "CG_CLICK_ACITVITY";
	}

	public int getActivityId() {
		return activityId;
	}

	@Override
	public void execute() {
		ActivityHandlerFactory.getHandler().handleClickAcitvity(getSession().getPlayer(), this);
	}
}
