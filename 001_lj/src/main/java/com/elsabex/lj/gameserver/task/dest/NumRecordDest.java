/*
 * Destination that counts recorded events of one type, optionally for one target, until num is
 * reached. It also names the map and monster plan used for encounters. Progress is the base
 * class's recorded count under NUM_RECORD, keyed by the quest id, so only the recording code uses
 * type and targetId.
 */
package com.elsabex.lj.gameserver.task.dest;

import com.elsabex.lj.gameserver.task.TaskDef.DestType;
import com.elsabex.lj.gameserver.task.TaskDef.NumRecordType;

/**
 * 累计记录目标：某类事件（针对某目标）累计达到次数
 */
public class NumRecordDest extends AbstractQuestDestination implements IMeetFixedMapMonsterDest {
	private final NumRecordType type;
	/** 目标id，0为不限 */
	private final int targetId;
	private final int mapId;
	private final int meetMonsterPlanId;

	public NumRecordDest(int questId, NumRecordType type, int targetId, int num, int mapId, int meetMonsterPlanId) {
		super(questId, DestType.NUM_RECORD, num);
		this.type = type;
		this.targetId = targetId;
		this.mapId = mapId;
		this.meetMonsterPlanId = meetMonsterPlanId;
	}

	public NumRecordType getType() {
		return type;
	}

	public int getTargetId() {
		return targetId;
	}

	@Override
	public int getMapId() {
		return mapId;
	}

	@Override
	public int getMeetMonsterPlanId() {
		return meetMonsterPlanId;
	}
}
