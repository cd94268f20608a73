/*
 * Shared base for quest destinations. Progress is the count the task records under this
 * destination type, keyed by the quest id, and the goal is met once that count reaches
 * requiredNum. By default progress never moves back, and both accepting and finishing a task
 * always succeed.
 */
package com.elsabex.lj.gameserver.task.dest;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.TaskDef.DestType;

/**
 * 任务目标基类：按任务中记录的计数判断是否达成，实例key为任务id
 */
public abstract class AbstractQuestDestination implements IQuestDestination {
	protected final int questId;
	private final DestType destType;
	private final int requiredNum;

	protected AbstractQuestDestination(int questId, DestType destType, int requiredNum) {
		this.questId = questId;
		this.destType = destType;
		this.requiredNum = requiredNum;
	}

	@Override
	public DestType getDestType() {
		return destType;
	}

	@Override
	public Object getInstKey() {
		return questId;
	}

	@Override
	public int getRequiredNum() {
		return requiredNum;
	}

	@Override
	public boolean canStatusBack() {
		return false;
	}

	@Override
	public int getGotNum(AbstractTask<?> task) {
		return task.getCount(destType, getInstKey());
	}

	@Override
	public boolean evaluate(AbstractTask<?> task) {
		// For example, with requiredNum 3 a recorded count of 2 is not met, while 3 or more is.
		return getGotNum(task) >= requiredNum;
	}

	@Override
	public boolean init(AbstractTask<?> task) {
		return true;
	}

	@Override
	public boolean onFinishTask(AbstractTask<?> task) {
		return true;
	}

	/** 配置的值须大于0 */
	protected static void checkPositive(String name, int value) {
		if (value <= 0) {
			// Config errors are reported against the quest main table with row 0, because these
			// checks don't know the quest id.
			throw new TemplateConfigException("任务主表", 0, name + "非法：" + value);
		}
	}
}
