/*
 * Counts progress toward one quest destination against a fixed required number. Fall-back
 * destinations take their count from the destination itself instead of from increments.
 */
package com.elsabex.lj.gameserver.task;

import com.elsabex.lj.gameserver.task.dest.IQuestDestination;

/**
 * 目标计数类
 */
public class DestCounter {
	private final int reqNum;
	private int gotNum;
	private IQuestDestination dest;

	public DestCounter(IQuestDestination dest, int reqNum) {
		this.dest = dest;
		this.reqNum = reqNum;
		this.gotNum = 0;
	}

	public int getGotNum() {
		return gotNum;
	}

	public void setGotNum(int gotNum) {
		this.gotNum = gotNum;
	}

	public IQuestDestination getDest() {
		return dest;
	}

	public void setDest(IQuestDestination dest) {
		this.dest = dest;
	}

	public int getReqNum() {
		return reqNum;
	}

	/**
	 * When true, the task recomputes gotNum from the destination and may drop back from
	 * CAN_FINISH.
	 */
	public boolean canStatusBack() {
		return dest.canStatusBack();
	}

	public int getDestGotNum(AbstractTask task) {
		return dest.getGotNum(task);
	}
}
