/*
 * Carries one int activity type from the client, read and written as a single value. execute
 * forwards the message, with the session's player, to the corps handler's handleOpenAllocatePanel.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

public class CGOpenAllocatePanel extends CGMessage {

	/** 活动类型 */
	private int activityType;

	public CGOpenAllocatePanel() {
	}

	public CGOpenAllocatePanel(int activityType) {
		super();
		this.activityType = activityType;
	}

	@Override
	protected boolean readImpl() {
		int _activityType = readInteger();
		this.activityType = _activityType;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(activityType);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_OPEN_ALLOCATE_PANEL;
	}

	@Override
	public String getTypeName() {
		return "CG_OPEN_ALLOCATE_PANEL";
	}

	public int getActivityType() {
		return activityType;
	}

	public void setActivityType(int activityType) {
		this.activityType = activityType;
	}

	@Override
	public void execute() {
		// The session and its player must be set before execute runs, since both are fetched
		// without checks.
		CorpsHandlerFactory.getHandler().handleOpenAllocatePanel(getSession().getPlayer(), this);
	}
}
