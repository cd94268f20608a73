/*
 * Destination with nothing to do: its required count is 0, so evaluate passes for any recorded
 * count of 0 or more. The record type is only held here.
 */
package com.elsabex.lj.gameserver.task.dest;

import com.elsabex.lj.gameserver.task.TaskDef.DestType;
import com.elsabex.lj.gameserver.task.TaskDef.NumRecordType;

/**
 * 无目标，接受后即可完成
 */
public class NoneDestinationDest extends AbstractQuestDestination {
	private final NumRecordType type;

	public NoneDestinationDest(int questId, NumRecordType type) {
		super(questId, DestType.NULL, 0);
		this.type = type;
	}

	public NumRecordType getType() {
		return type;
	}
}
